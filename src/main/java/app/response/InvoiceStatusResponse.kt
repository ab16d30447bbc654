/*
 * Decodes an invoice's status. Both fields lack defaults, so kotlinx.serialization rejects a reply
 * missing either one.
 */
package app.response

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.InvoiceStatus
import kotlinx.serialization.Serializable

/** The payment backend's invoice status (GET smartpay/v1/invoices/{invoiceId}/status). */
@Serializable
data class InvoiceStatusResponse(val invoiceId: String, val status: String) : ResponseDto {
    override fun toModel(origin: RequestOrigin) = InvoiceStatus(invoiceId, status, origin)
}
