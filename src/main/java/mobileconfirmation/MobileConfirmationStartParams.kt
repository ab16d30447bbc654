package mobileconfirmation

/** The mobile confirmation start parameters under the name the router's transaction uses. */
typealias MobileConfirmationStartParams = confirmation.MobileConfirmationStartParams
