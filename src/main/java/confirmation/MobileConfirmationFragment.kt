package confirmation

/** The sheet's payment confirmation screen under the name the router's transactions add it. */
typealias MobileConfirmationFragment = ConfirmationFragment
