package app.response

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.Invoice
import kotlinx.serialization.Serializable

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
) : ResponseDto {
    override fun toModel(origin: RequestOrigin) =
        Invoice(invoiceId, status, title, amount, payable, paymentWays, cardAction, loyaltyState, origin)
}
