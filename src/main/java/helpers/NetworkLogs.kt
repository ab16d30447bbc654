package helpers

import logging.ErrorReporter

/** Log helpers of the payment sheet's network layer. */
object NetworkLogs {
    /** Writes a debug line about a request; the message is built only when written. */
    @JvmStatic
    fun logRequest(logger: ErrorReporter, message: () -> String) = logger.d(null, message)
}
