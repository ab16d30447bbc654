/*
 * Unwraps the nested purchase: the required purchase object is converted by PurchaseDto.toResult,
 * with the same request attached at both levels.
 */
package app.billing.dto

import app.billing.result.PurchaseInfoResult
import app.mapping.ResponseDto
import app.query.QueryRequest
import kotlinx.serialization.Serializable

/** The billing backend's answer about one purchase. */
@Serializable
data class PurchaseInfoDto(val purchase: PurchaseDto) : ResponseDto {
    override fun toResult(request: QueryRequest) = PurchaseInfoResult(purchase.toResult(request), request)
}
