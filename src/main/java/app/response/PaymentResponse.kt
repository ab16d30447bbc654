/*
 * Decodes the backend's reply to a payment request and maps it into PaymentResult with the
 * request's origin.
 */
package app.response

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.PaymentResult
import kotlinx.serialization.Serializable

/** The payment backend's answer to a payment (POST smartpay/v1/invoices/{invoiceId}). */
@Serializable
data class PaymentResponse(val invoiceId: String, val status: String, val formUrl: String? = null) : ResponseDto {
    /**
     * formUrl is null when the reply has none.
     */
    override fun toModel(origin: RequestOrigin) = PaymentResult(invoiceId, status, formUrl, origin)
}
