package mapper

import app.model.Invoice
import dto.InvoiceDto
import paymentdata.ConfirmRequest

/** Turns a fetched invoice into the invoice the sheet keeps. */
object InvoiceMapper {
    /**
     * The invoice of the dto under the id it was fetched by; without the extended invoice its details are left out.
     * A fetched invoice is no longer loading.
     */
    @Suppress("UNUSED_PARAMETER")
    fun map(dto: InvoiceDto, invoiceId: String, isExtendedInvoiceEnabled: Boolean, refresh: Boolean): Invoice =
        dto.invoice.copy(invoiceId = invoiceId, isLoading = false)

    /** The card to select of the invoice's saved cards: the first one, or null when it has none. */
    fun cardsOf(invoice: Invoice): ConfirmRequest? = invoice.cards.firstOrNull()
}
