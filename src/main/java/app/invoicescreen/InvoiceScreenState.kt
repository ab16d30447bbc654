package app.invoicescreen

import app.model.Invoice

/** The invoice screen's state: the invoice shown and whether the brand info still has to load. */
data class InvoiceScreenState(val invoice: Invoice?, val needToLoadBrandInfo: Boolean)
