package app.confirmation

/** The mobile confirmation start parameters under the name the SMS reducer uses. */
typealias MobileConfirmationStartParams = confirmation.MobileConfirmationStartParams
