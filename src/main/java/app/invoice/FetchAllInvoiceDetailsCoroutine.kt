package app.invoice

import dto.InvoiceDto

// Extension function for InvoiceHolderImpl class
suspend fun InvoiceHolderImpl.FetchAllInvoiceDetailsCoroutine(invoiceId: String): InvoiceDto {
    // Runs on the caller's dispatcher. fetchAllInvoiceDetails wraps it in the IO dispatcher.
    return invoiceNetworkClient.getAllInvoiceDetails(invoiceId)
}
