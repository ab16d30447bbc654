/*
 * Lets Java callers write a debug line whose text is built lazily.
 */
package helper

import logging.ErrorReporter

object DebugLog {
    /** Writes the lambda's text as a debug line. */
    @JvmStatic
    fun logDebug(logger: ErrorReporter, message: () -> Any?) {
        logger.d(null) { message().toString() }
    }
}
