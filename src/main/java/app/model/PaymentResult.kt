/*
 * A plain value type that holds the outcome of one payment call.
 */
package app.model

import app.meta.RequestOrigin

/** What a payment request came to: the invoice's status after it, and a page to finish it on, if any. */
data class PaymentResult(
    val invoiceId: String,
    val status: String,
    val formUrl: String?,
    val origin: RequestOrigin,
) {
    /**
     * True only for the exact lowercase status "paid", so "PAID" gives false.
     */
    val isPaid: Boolean
        get() = status == "paid"
}
