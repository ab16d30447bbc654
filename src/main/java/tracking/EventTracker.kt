/*
 * Hosts implement it to give the sheet a LoggerFactory.
 */
package tracking

import log.LoggerFactory

/** The host's logging of the sheet: its logger factory. */
interface EventTracker {
    fun getLoggerFactory(): LoggerFactory
}
