/*
 * Decodes the backend's invoice and maps it into the Invoice model. The request layer calls
 * toModel with the request's origin. Every field except invoiceId and status has a default, so a
 * reply that omits the others still decodes: no title or amount, not payable, no ways and no
 * cards.
 */
package app.response

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.Invoice
import kotlinx.serialization.Serializable
import paymentdata.ConfirmRequest

/** The payment backend's invoice (GET smartpay/v1/invoices/{invoiceId}). */
@Serializable
data class InvoiceResponse(
    val invoiceId: String,
    val status: String,
    val title: String? = null,
    val amount: String? = null,
    val payable: Boolean = false,
    val paymentWays: List<String> = emptyList(),
    val cardAction: String? = null,
    val loyaltyState: String? = null,
    val cards: List<SavedCardResponse> = emptyList(),
) : ResponseDto {
    /**
     * Each saved card becomes a ConfirmRequest with its fields in the same order. An empty cards
     * list gives an empty list.
     */
    override fun toModel(origin: RequestOrigin) =
        Invoice(
            invoiceId, status, title, amount, payable, paymentWays, cardAction, loyaltyState, origin,
            cards.map { ConfirmRequest(it.id, it.name, it.description, it.iconUrl) },
        )
}

/** A saved card the invoice offers: its id, name, description and the URL of its icon. */
@Serializable
data class SavedCardResponse(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
)
