package app.sms

/** The SMS code screen's view model under the name the SMS reducer (ReducerLambda 6, 7) uses. */
typealias SmsEnvironment = sms.SmsEnvironment

/** A valid code matches the pattern and has codeLength characters. */
class SmsConstraints(val pattern: String, val codeLength: Int)
