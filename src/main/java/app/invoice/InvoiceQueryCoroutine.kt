/*
 * Passes the invoice id and optional payment data to confirmPayment, returning its untyped result.
 */
package app.invoice

import chat.ui.screens.PaymentData

suspend fun InvoiceQueryCoroutine(
    invoiceNetworkClient: InvoiceNetworkClient,
    invoiceId: String,
    paymentScopedToken: PaymentData?
): Any? {
    return invoiceNetworkClient.confirmPayment(invoiceId, paymentScopedToken)
}
