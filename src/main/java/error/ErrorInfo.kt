package error

/** The ids a payment error names (the failed states keep them). */
class ErrorInfo(@JvmField val invoiceId: String?, @JvmField val purchaseId: String?)
