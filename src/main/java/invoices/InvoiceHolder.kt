/*
 * The invoice source that screens observe. observeInvoice and createInvoiceFlow both return
 * invoiceFlow itself, so all readers share one flow.
 */
package invoices

import app.model.Invoice
import kotlinx.coroutines.flow.Flow
import result.FetchResult

/**
 * The invoice being paid (implemented by app.invoice.InvoiceHolderImpl). Its screens read its flow as observeInvoice()
 * and createInvoiceFlow() too.
 */
interface InvoiceHolder {
    /** The invoice to fetch; the flow sets it once the purchase has one. */
    var invoiceId: String?

    /** The invoice; the fully loaded one takes precedence over the details. */
    val invoiceFlow: Flow<Invoice>

    fun observeInvoice(): Flow<Invoice> = invoiceFlow

    fun createInvoiceFlow(): Flow<Invoice> = invoiceFlow

    /**
     * A suspend call: the caller's coroutine waits until the fetch ends.
     */
    suspend fun fetchAllInvoiceDetails()

    suspend fun fetchInvoiceDetails(refresh: Boolean): Result<FetchResult>
}
