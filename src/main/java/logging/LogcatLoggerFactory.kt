/*
 * Backs LoggerFactory with Android's Log: each get call makes a new reporter that writes under the
 * given tag.
 */
package logging

import android.util.Log
import log.LoggerFactory

/** The payment sheet's logger factory: each component's lines go to logcat under its tag. */
class LogcatLoggerFactory : LoggerFactory {

    override fun get(tag: String): ErrorReporter = TagReporter(tag)

    private class TagReporter(private val tag: String) : ErrorReporter {
        override fun d(throwable: Throwable?, message: () -> String) {
            // Debug lines are written only when the tag is loggable at DEBUG, so the message
            // lambda runs only then.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, message(), throwable)
            }
        }

        override fun e(throwable: Throwable?, message: () -> String) {
            // Errors are always written, so their message is always built.
            Log.e(tag, message(), throwable)
        }
    }
}
