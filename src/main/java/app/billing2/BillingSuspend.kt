/*
 * Runs one payment of an invoice as a suspending call that never throws to its caller. The
 * selected method is read, logged and sent through the invoice client, and any exception becomes a
 * failed Result.
 */
package app.billing2

import app.invoice.InvoiceNetworkClient
import app.payment.selector.PaymentMethodSelector
import client.ClientConfig
import client.ClientSettings
import log.LoggerFactory
import payment.flow.StateManager
import selector.MethodSelector

/**
 * Pays an invoice with the payment method its way selected last (the selector is the sheet's PaymentMethodSelector):
 * the backend's PaymentResult, or the failure.
 */
class BillingSuspend(
    private val invoiceClient: InvoiceNetworkClient,
    clientConfig: ClientConfig?,
    clientSettings: ClientSettings?,
    stateManager: StateManager,
    loggerFactory: LoggerFactory,
    private val methodSelector: MethodSelector,
) {
    private val logger = loggerFactory.get("BillingSuspend")

    @JvmName("execute")
    suspend fun execute(invoiceId: String): Result<Any?> = runCatching {
        // The selector must be a PaymentMethodSelector. When nothing is selected, checkNotNull
        // throws IllegalStateException, which runCatching returns as a failure before any request
        // is sent.
        val method = checkNotNull((methodSelector as PaymentMethodSelector).selectedMethod.get()) { "No payment method selected" }
        logger.d(null) { "execute $invoiceId with $method" }
        invoiceClient.sendPayment(invoiceId, method)
    }
}
