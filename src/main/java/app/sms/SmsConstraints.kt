package app.sms

/** A valid code matches the pattern and has codeLength characters. */
class SmsConstraints(val pattern: String, val codeLength: Int)
