package app.model

import app.meta.RequestOrigin

/** An invoice's status. */
data class InvoiceStatus(val invoiceId: String, val status: String, val origin: RequestOrigin)
