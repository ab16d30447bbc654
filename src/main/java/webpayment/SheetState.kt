package webpayment

/** The web payment sheet's start parameters under the name the argument reader uses. */
typealias SheetState = app.websheet.SheetState
