package app.sheet

/** The web payment sheet's start parameters under the name the cards screen uses. */
typealias SheetState = app.websheet.SheetState
