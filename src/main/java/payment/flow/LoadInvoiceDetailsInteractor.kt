/*
 * Points the shared invoice holder at one invoice and fetches its details, logging the request
 * first. A failed fetch reaches the caller as a thrown exception.
 */
package payment.flow

import invoices.InvoiceHolder
import log.LoggerFactory

/** Loads an invoice's details into the invoice holder the sheet's screens read. */
class LoadInvoiceDetailsInteractor(
    private val invoiceHolder: InvoiceHolder,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.get("LoadInvoiceDetailsInteractor")

    /** Fails with the cause when the details cannot be loaded. */
    suspend fun load(invoiceId: String) {
        logger.d(null) { "load invoice $invoiceId" }
        // The id is set before the fetch, so the holder already names this invoice when its
        // details load. A failed fetch still leaves this id in place.
        invoiceHolder.invoiceId = invoiceId
        invoiceHolder.fetchInvoiceDetails(true).getOrThrow()
    }
}
