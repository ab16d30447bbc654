package app.sms

import android.content.Context

/** What the SMS code screen works with: the context, the phone number and the code's constraints. */
class SmsEnvironment(val context: Context, val phoneNumber: String?, val smsConstraints: SmsConstraints)

/** A valid code matches the pattern and has codeLength characters. */
class SmsConstraints(val pattern: String, val codeLength: Int)
