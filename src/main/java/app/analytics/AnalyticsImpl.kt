package app.analytics

import android.util.Log
import tracking.Analytics

/**
 * The payment sheet's analytics; the app has no analytics service, so each event goes to the log. Besides the
 * invoice screen's events it logs the payment ways shown.
 */
class AnalyticsImpl : Analytics {
    override fun logEvent(event: Any) {
        Log.d(TAG, event.toString())
    }

    private companion object {
        const val TAG = "PaymentSheetAnalytics"
    }
}
