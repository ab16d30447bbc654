package app.confirmation

/** Start parameters of the SMS code confirmation: the phone number the code went to and the SMS settings. */
data class MobileConfirmationStartParams(val phoneNumber: String, val smsSettings: SmsSettings)

/** How long to wait before a new code may be asked for. */
data class SmsSettings(val timerSeconds: Int)
