package app.analytics

import android.util.Log
import tracking.Analytics
import tracking.InvoiceEvent

/**
 * The payment sheet's analytics; the app has no analytics service, so each event goes to the log. Besides the
 * invoice screen's events it logs the payment ways shown.
 */
class AnalyticsImpl : Analytics {
    override fun logEvent(event: InvoiceEvent) {
        Log.d(TAG, event.name)
    }

    fun logEvent(event: TorlaNorEvent) {
        Log.d(TAG, event.toString())
    }

    private companion object {
        const val TAG = "PaymentSheetAnalytics"
    }
}
