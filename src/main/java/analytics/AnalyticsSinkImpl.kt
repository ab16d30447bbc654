package analytics

import android.util.Log
import invoice.AnalyticsSender
import invoice.ScreenFlag

/** The payment sheet's analytics: its events go to the log. */
class AnalyticsSinkImpl : AnalyticsSink, AnalyticsSender {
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
