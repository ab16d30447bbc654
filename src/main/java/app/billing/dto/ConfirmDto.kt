/*
 * A decoded confirmation reply; both fields default to null, so a reply missing either still
 * decodes, and toResult keeps the originating request.
 */
package app.billing.dto

import app.billing.result.ConfirmResult
import app.mapping.ResponseDto
import app.query.QueryRequest
import kotlinx.serialization.Serializable

/** The billing backend's answer to a purchase's confirmation. */
@Serializable
data class ConfirmDto(val purchaseId: String? = null, val state: String? = null) : ResponseDto {
    override fun toResult(request: QueryRequest) = ConfirmResult(purchaseId, state, request)
}
