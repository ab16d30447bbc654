package details

/** The invoice the payment backend made for a purchase. */
data class InvoiceDetails(@JvmField val invoiceId: String, @JvmField val purchaseId: String)
