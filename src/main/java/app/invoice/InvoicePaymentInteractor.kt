/*
 * Runs the payment actions for the invoice on screen. Each action first reads the current invoice
 * id from the holder's flow, then calls the billing executor or the network client. Each call runs
 * inside runCatching, so a failure comes back as a failed Result rather than being thrown. For a
 * phone payment, payByPhone must come before confirm, which sends back the code the payer
 * received.
 */
package app.invoice

import app.model.DeeplinkContent
import app.model.PaymentResult
import app.payment.MobilePayment
import chat.ui.screens.PaymentData
import app.billing2.BillingSuspend
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.first

/** Pays the invoice being shown with the method the selected way chose (BillingSuspend over PaymentMethodSelector). */
class InvoicePaymentInteractor(
    internal val invoiceHolder: InvoiceHolder,
    internal val invoiceNetworkClient: InvoiceNetworkClient,
    private val billingSuspend: BillingSuspend,
) {
    /**
     * Pays with Tinkoff Pay: the answer is the bank app's link (DeeplinkContent) when the backend
     * gives one, otherwise the payment's result; with it the bank app's id.
     */
    suspend fun payWithTinkoff(): Result<Pair<Any?, String>> = pay().map { result ->
        val content = (result as? PaymentResult)?.formUrl?.let(::DeeplinkContent) ?: result
        // Example: a PaymentResult with a formUrl becomes DeeplinkContent(formUrl), while one
        // without a formUrl, or any other result, passes on unchanged. Either way it is paired
        // with the bank app id constant.
        content to TINKOFF_BANK_APP_ID
    }

    /** Pays with the selected method: the backend's PaymentResult. */
    suspend fun pay(): Result<Any?> = runCatching { billingSuspend.execute(invoiceId()).getOrThrow() }

    /** Pays from the phone's account: the backend sends the number a code, which [confirm] sends back. */
    suspend fun payByPhone(phoneNumber: String): Result<Any?> = runCatching {
        // The phone number travels as the payment method itself, wrapped in MobilePayment.
        invoiceNetworkClient.sendPayment(invoiceId(), MobilePayment(phoneNumber))
    }

    /** Confirms the payment with the code the payer was sent. */
    suspend fun confirm(code: String): Result<Any?> = runCatching {
        InvoiceQueryCoroutine(invoiceNetworkClient, invoiceId(), PaymentData(code))
    }

    /** The id of the invoice being shown. */
    private suspend fun invoiceId(): String = invoiceHolder.createInvoiceFlow().first().invoiceId

    companion object {
        const val TINKOFF_BANK_APP_ID = "tinkoff"
    }
}
