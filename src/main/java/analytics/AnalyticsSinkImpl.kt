/*
 * Logs the sheet's events at debug level: track writes an AnalyticsEvent's name and sendEvent a
 * ScreenFlag's name, both under this class's tag. logEvent, inherited from
 * app.analytics.AnalyticsImpl, logs under that class's own tag.
 */
package analytics

import android.util.Log
import app.analytics.AnalyticsImpl
import invoice.AnalyticsSender
import invoice.ScreenFlag

/** The payment sheet's analytics (every screen's kind of it): its events go to the log. */
class AnalyticsSinkImpl : AnalyticsImpl(), AnalyticsSink, AnalyticsSender {
    override fun track(event: AnalyticsEvent) {
        Log.d(TAG, event.name)
    }

    override fun sendEvent(flag: ScreenFlag) {
        Log.d(TAG, flag.name)
    }

    private companion object {
        const val TAG = "WelritecAnalytics"
    }
}
