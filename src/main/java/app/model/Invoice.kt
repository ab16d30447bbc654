package app.model

import app.meta.RequestOrigin

/**
 * An invoice of the payment backend: what is paid for (title, visibleAmount), its status, whether it can be paid, the
 * payment ways offered (torlaNor), the card button's action and the loyalty state. The payment sheet's screens name
 * this model app.invoice.Invoice as well.
 */
data class Invoice(
    val invoiceId: String,
    val status: String,
    val title: String?,
    val visibleAmount: String?,
    val payable: Boolean,
    val torlaNor: List<String>,
    val paymentActionByCard: String?,
    val loyaltyInfoState: String?,
    val origin: RequestOrigin? = null,
)
