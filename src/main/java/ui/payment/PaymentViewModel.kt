/*
 * Construction does all the work: init points the invoice holder at the flow's invoice and then
 * starts two coroutines in viewModelScope. One mirrors the holder's invoice into state, and the
 * other fetches the details and then polls the status. Both end when the view model is cleared.
 * close is the only action, and it cancels the pending finish before closing the screen.
 */
package ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.ReducerLambda
import app.payment.result.PaymentErrorHandler
import app.router.Navigator
import app.router.ScreenType
import app.webview.pollPaymentStatus
import app.ui.payment.PaymentViewModelHolder
import common.cancelPending
import features.FeatureFlags
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.flow.ApplicationFinishing
import payment.flow.FinishCodeReceiver
import payment.flow.FinishingInvoiceState
import payment.flow.FinishingPurchaseState
import payment.flow2.PaymentContext

/**
 * The view model of the sheet's payment screen (a key of the graph's view-model map), which the sheet opens on a
 * finishing flow (a payment's return link): its state shows the flow's invoice (ReducerLambda 8), and it asks for the
 * payment's status (PaymentStateProcessor), which ends in the result or the error screen.
 */
class PaymentViewModel(
    private val invoiceHolder: InvoiceHolder,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: Navigator,
    paymentContext: Any?,
    private val paymentErrorHandler: PaymentErrorHandler,
) : ViewModel(), PaymentViewModelHolder {

    override val featureFlags = FeatureFlags()

    val state = MutableStateFlow(PaymentViewState())

    init {
        // The cast throws if the ninth dependency is not a PaymentContext; any flow state other
        // than the three finishing ones keeps the holder's current invoice id.
        val context = paymentContext as PaymentContext
        // The status is asked for the invoice of the flow the payment returned to.
        invoiceHolder.invoiceId = when (val flow = context.stateManager.state) {
            is FinishingInvoiceState -> flow.flowArgs.invoiceId
            is FinishingPurchaseState -> flow.invoiceId
            is ApplicationFinishing -> flow.invoiceId
            else -> invoiceHolder.invoiceId
        }
        viewModelScope.launch {
            // Each emitted invoice runs reducer kind 8 over the current state inside update.
            invoiceHolder.observeInvoice().collect { invoice ->
                state.update { ReducerLambda(invoice, 8, this@PaymentViewModel)(it) as PaymentViewState }
            }
        }
        viewModelScope.launch {
            // Runs in the same coroutine as the poll, so polling starts only after this call
            // returns.
            invoiceHolder.fetchInvoiceDetails(false)
            pollPaymentStatus(context, paymentErrorHandler, ScreenType.DEEPLINK_RESULT, null)
        }
    }

    /** Cancel: the sheet closes as closed by the user. */
    fun close() {
        // The pending finish code is cancelled before the router closes the screen.
        cancelPending(finishCodeReceiver)
        router.closeScreen()
    }
}
