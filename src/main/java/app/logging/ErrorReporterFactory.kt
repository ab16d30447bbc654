package app.logging

/** The logger factory under the name the Tinkoff way's handler takes. */
typealias ErrorReporterFactory = logging.ErrorReporterFactory
