/*
 * Writes each event's toString to the debug log under a fixed tag. logEvent is open, and
 * app.analytics.AnalyticsImpl overrides it with its own tag.
 */
package analytics

import android.util.Log

/**
 * The payment sheet's analytics as the card saving screen logs to it: its events go to the log. The graph's analytics
 * (app.analytics.AnalyticsImpl) is one.
 */
open class AnalyticsImpl : Analytics {
    open fun logEvent(event: Any) {
        Log.d(TAG, event.toString())
    }

    private companion object {
        const val TAG = "WelritecAnalytics"
    }
}
