/*
 * Forwards the invoice id and optional token to executeInvoice, returning its untyped result.
 */
package app.invoice

suspend fun ExecuteInvoiceCoroutine(
    invoiceNetworkClient: InvoiceNetworkClient,
    invoiceId: String,
    paymentScopedToken: Long?,
): Any? {
    return invoiceNetworkClient.executeInvoice(invoiceId, paymentScopedToken)
}
