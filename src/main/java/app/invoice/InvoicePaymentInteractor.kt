package app.invoice

import app.model.DeeplinkContent
import app.model.PaymentResult
import app.payment.PaymentMethod
import app.payment.selector.PaymentMethodSelector
import kotlinx.coroutines.flow.first

/** Pays the invoice being shown with the method the selected way chose (PaymentMethodSelector). */
class InvoicePaymentInteractor(
    private val invoiceHolder: InvoiceHolder,
    private val invoiceNetworkClient: InvoiceNetworkClient,
    private val paymentMethodSelector: PaymentMethodSelector,
) {
    /**
     * Pays with Tinkoff Pay: the answer is the bank app's link (DeeplinkContent) when the backend
     * gives one, otherwise the payment's result; with it the bank app's id.
     */
    suspend fun payWithTinkoff(): Result<Pair<Any?, String>> = runCatching {
        val result = sendPayment()
        val content = (result as? PaymentResult)?.formUrl?.let(::DeeplinkContent) ?: result
        content to TINKOFF_BANK_APP_ID
    }

    private suspend fun sendPayment(): Any? {
        val invoice = invoiceHolder.createInvoiceFlow().first()
        val method = checkNotNull(paymentMethodSelector.selectedMethod.get() as PaymentMethod?) { "No payment method selected" }
        return invoiceNetworkClient.sendPayment(invoice.invoiceId, method)
    }

    companion object {
        const val TINKOFF_BANK_APP_ID = "tinkoff"
    }
}
