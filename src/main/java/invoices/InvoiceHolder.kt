package invoices

import app.model.Invoice
import kotlinx.coroutines.flow.Flow

/** Holds the invoice being paid. */
interface InvoiceHolder {
    /** The invoice, each time it is (re)loaded. */
    fun createInvoiceFlow(): Flow<Invoice>
}
