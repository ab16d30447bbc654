/*
 * Gives one per-tag reporter under several method names. Implementers supply only get, and the
 * other four forward to it, so every name returns what get returns for the same tag.
 */
package log

import logging.ErrorReporter

/**
 * The payment sheet's logger factory: one ErrorReporter per component tag, under each name its callers ask by (get,
 * getLogger, createLogger, createReporter, create).
 */
interface LoggerFactory {
    /**
     * The one method an implementer must write.
     */
    fun get(tag: String): ErrorReporter

    fun getLogger(tag: String): ErrorReporter = get(tag)

    fun createLogger(tag: String): ErrorReporter = get(tag)

    fun createReporter(tag: String): ErrorReporter = get(tag)

    fun create(tag: String): ErrorReporter = get(tag)
}
