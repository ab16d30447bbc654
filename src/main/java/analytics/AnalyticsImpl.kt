package analytics

import android.util.Log

/** The payment sheet's analytics as the card saving screen logs to it: its events go to the log. */
open class AnalyticsImpl : Analytics {
    fun logEvent(event: Any) {
        Log.d(TAG, event.toString())
    }

    private companion object {
        const val TAG = "WelritecAnalytics"
    }
}
