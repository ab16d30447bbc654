/*
 * Overrides logEvent to write each event's toString at debug level under this class's own tag,
 * keeping the parent's output format.
 */
package app.analytics

import android.util.Log
import tracking.Analytics

/**
 * The payment sheet's analytics; the app has no analytics service, so each event goes to the log: the invoice
 * screen's events and the payment ways shown (TorlaNorEvent).
 */
open class AnalyticsImpl : analytics.AnalyticsImpl(), Analytics {
    override fun logEvent(event: Any) {
        Log.d(TAG, event.toString())
    }

    private companion object {
        const val TAG = "PaymentSheetAnalytics"
    }
}
