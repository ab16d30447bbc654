package logging

/** The payment sheet's logger factory as the invoice screen and holder name it (create, createLogger). */
interface LoggerFactory : ErrorReporterFactory
