/*
 * A data class, so it is compared and copied field by field. origin, cards and isLoading have
 * defaults, so callers may leave them out.
 */
package app.model

import app.meta.RequestOrigin
import paymentdata.ConfirmRequest

/**
 * An invoice of the payment backend: what is paid for (title, visibleAmount), its status, whether it can be paid, the
 * payment ways offered (torlaNor), the card button's action and the loyalty state. The saved cards the invoice offers
 * come with it; isLoading marks an invoice kept while a reload failed.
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
    val cards: List<ConfirmRequest> = emptyList(),
    val isLoading: Boolean = false,
) {
    /**
     * Mirrors invoiceId; as a member, it takes precedence over any extension property named id.
     */
    val id: String
        get() = invoiceId

    /**
     * True for any non-empty cards list, so the default empty list gives false.
     */
    val hasCards: Boolean
        get() = cards.isNotEmpty()
}
