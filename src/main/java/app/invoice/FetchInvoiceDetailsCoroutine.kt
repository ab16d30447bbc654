/*
 * Returns the DTO from the holder's client's getInvoiceDetails for one id.
 */
package app.invoice

import dto.InvoiceDto

internal suspend fun InvoiceHolderImpl.FetchInvoiceDetailsCoroutine(invoiceId: String): InvoiceDto {
    return invoiceNetworkClient.getInvoiceDetails(invoiceId)
}
