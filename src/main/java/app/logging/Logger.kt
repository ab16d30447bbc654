package app.logging

/** A payment sheet component's log (logging.ErrorReporter) under the name the sheet's handlers keep it. */
typealias Logger = logging.ErrorReporter
