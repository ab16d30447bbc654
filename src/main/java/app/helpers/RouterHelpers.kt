package app.helpers

import android.os.Bundle
import androidx.core.os.bundleOf
import logging.ErrorReporter

/** The router's helpers: its log lines and the arguments of the screens it opens. */
object RouterHelpers {
    /** Writes a debug line of the router; the message is built only when written. */
    @JvmStatic
    fun logEvent(logger: ErrorReporter, message: () -> Any?) = logger.d(null) { message().toString() }

    /** A screen's arguments from one key and value. */
    @JvmStatic
    fun toBundle(pair: Pair<String, Any?>): Bundle = bundleOf(pair)
}
