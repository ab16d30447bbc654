package logging

import log.LoggerFactory

/** The logger factory as the loading screen names it (getLogger). */
interface LoggerFactoryImpl : LoggerFactory {
    fun getLogger(tag: String): ErrorReporter = get(tag)
}
