package events

/** The payment sheet's payment-complete notice: the invoice and how it ended. */
data class PaymentCompleteEvent(val invoiceId: String?, val result: Any?)
