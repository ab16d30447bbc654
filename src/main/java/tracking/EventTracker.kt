package tracking

import logging.ErrorReporterFactory

/** The host's logging of the sheet: its logger factory. */
interface EventTracker {
    fun getLoggerFactory(): ErrorReporterFactory
}
