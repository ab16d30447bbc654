package log

import logging.ErrorReporter

/** The payment sheet's logger factory: one ErrorReporter per component tag. */
interface LoggerFactory {
    fun get(tag: String): ErrorReporter
}
