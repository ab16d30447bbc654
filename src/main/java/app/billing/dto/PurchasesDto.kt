/*
 * Converts each decoded purchase through PurchaseDto.toResult in the same order, all sharing one
 * request; an absent purchases key gives an empty list.
 */
package app.billing.dto

import app.billing.result.PurchasesResult
import app.mapping.ResponseDto
import app.query.QueryRequest
import kotlinx.serialization.Serializable

/** The billing backend's purchases of the user (GET purchases). */
@Serializable
data class PurchasesDto(val purchases: List<PurchaseDto> = emptyList()) : ResponseDto {
    override fun toResult(request: QueryRequest) = PurchasesResult(purchases.map { it.toResult(request) }, request)
}
