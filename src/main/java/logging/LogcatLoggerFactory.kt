package logging

import android.util.Log

/**
 * The payment sheet's logger factory: one concept its files name in several ways (log.LoggerFactory,
 * ErrorReporterFactory, DefaultLoggerFactory, LoggerFactoryImpl, loggers.LoggerFactory). Each component's lines go to
 * logcat under its tag.
 */
class LogcatLoggerFactory :
    ErrorReporterFactory, DefaultLoggerFactory, LoggerFactoryImpl, loggers.LoggerFactory, LoggerFactory {

    override fun get(tag: String): ErrorReporter = TagReporter(tag)

    override fun getLogger(tag: String): ErrorReporter = get(tag)

    private class TagReporter(private val tag: String) : ErrorReporter {
        override fun d(throwable: Throwable?, message: () -> String) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, message(), throwable)
            }
        }

        override fun e(throwable: Throwable?, message: () -> String) {
            Log.e(tag, message(), throwable)
        }
    }
}
