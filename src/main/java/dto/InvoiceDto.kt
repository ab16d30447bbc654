package dto

import app.model.Invoice

/** The invoice as the invoice client fetched it, with its extended details when the backend gives them. */
data class InvoiceDto(val invoice: Invoice, val details: Details? = null) {
    /** The invoice's extended details. */
    data class Details(val value: String?)
}
