/*
 * Runs the status poll in viewModelScope, so it outlives configuration changes and is cancelled
 * when the view model is cleared. polling keeps the running job, so repeated taps do not start
 * polls side by side.
 */
package manualupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.result.PaymentErrorHandler
import app.router.ScreenType
import app.webview.pollPaymentStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import payment.flow2.PaymentContext

/**
 * The view model of the screen shown once the bank app has opened (a key of the graph's view-model map): asked, it
 * polls the payment's status as the web payment does, ending in the result or the error screen (whose button leads
 * back to the invoice).
 */
class ManualUpdateViewModel(
    private val paymentContext: Any?,
    private val paymentErrorHandler: PaymentErrorHandler?,
) : ViewModel() {

    /**
     * The job of the latest poll; null before the first tap.
     */
    private var polling: Job? = null

    /** Asks for the payment's status, unless a poll is already running. */
    fun checkStatus() {
        // A finished or cancelled job is not active, so a tap after a poll ends starts a new one,
        // while taps during a poll are dropped.
        if (polling?.isActive == true) return
        polling = viewModelScope.launch {
            // paymentContext is cast only when the poll starts, so a value of another type fails
            // inside the coroutine, not at construction.
            pollPaymentStatus(paymentContext as PaymentContext, paymentErrorHandler, ScreenType.INVOICE_DETAILS, null)
        }
    }
}
