package status

/** An invoice status answer of the payment backend. */
data class InvoiceStatusResult(val invoiceId: String?, val status: String?)
