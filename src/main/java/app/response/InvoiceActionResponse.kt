/*
 * Decodes the backend's next-action reply and turns it into the app's model, tagged with the
 * request's origin.
 */
package app.response

import app.dto.ResponseDto
import app.meta.RequestOrigin
import app.model.InvoiceActionResult
import kotlinx.serialization.Serializable

/** The payment backend's next action on an invoice. */
@Serializable
data class InvoiceActionResponse(val invoiceId: String, val action: String? = null, val url: String? = null) :
    ResponseDto {
    /**
     * action and url are null when the reply leaves them out.
     */
    override fun toModel(origin: RequestOrigin) = InvoiceActionResult(invoiceId, action, url, origin)
}
