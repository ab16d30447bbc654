package status

/** What loading the invoice details came to. */
data class LoadInfoResult(val invoiceId: String?, val loaded: Boolean)
