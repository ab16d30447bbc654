package sheets

/** The web payment sheet's start parameters under the name the error handler uses. */
typealias SheetState = app.websheet.SheetState
