package logging

import log.LoggerFactory

/** The logger factory as the view-models provider names it (getLogger). */
interface DefaultLoggerFactory : LoggerFactory {
    fun getLogger(tag: String): ErrorReporter = get(tag)
}
