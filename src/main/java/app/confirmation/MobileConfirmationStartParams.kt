package app.confirmation

/** The mobile confirmation start parameters under the name the SMS reducer uses. */
typealias MobileConfirmationStartParams = confirmation.MobileConfirmationStartParams

/** How long to wait before a new code may be asked for. */
typealias SmsSettings = confirmation.SmsSettings
