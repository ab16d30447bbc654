/*
 * Lazily builds a log line pairing the requested invoice id with the held invoice's id, or null.
 */
package app.invoice

import app.model.Invoice
import kotlin.jvm.functions.Function0

class InvoiceIdLogMessage(
    private val invoiceId: String,
    private val currentInvoice: Invoice?,
) : Function0<String> {

    override fun invoke(): String {
        val currentInvoiceId = currentInvoice?.id
        return "fetchAllInvoiceDetails() invoiceId($invoiceId) currentInvoiceId($currentInvoiceId)"
    }
}
