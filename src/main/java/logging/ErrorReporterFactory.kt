package logging

import log.LoggerFactory

/** The logger factory under the names its callers use (createLogger, createReporter, create). */
interface ErrorReporterFactory : LoggerFactory {
    fun createLogger(tag: String): ErrorReporter = get(tag)

    fun createReporter(tag: String): ErrorReporter = get(tag)

    fun create(tag: String): ErrorReporter = get(tag)
}
