/*
 * Decodes a purchase and copies it, field for field in declaration order, into a PurchaseResult
 * with the request. purchaseId, invoiceId and productId are required, so decoding fails without
 * them; every other field falls back to null.
 */
package app.billing.dto

import app.billing.result.PurchaseResult
import app.mapping.ResponseDto
import app.query.QueryRequest
import kotlinx.serialization.Serializable

/** The billing backend's purchase (the answer to create purchase, POST purchases). */
@Serializable
data class PurchaseDto(
    val purchaseId: String,
    val invoiceId: String,
    val productId: String,
    val productType: String? = null,
    val priceLabel: String? = null,
    val price: Int? = null,
    val currency: String? = null,
    val quantity: Int? = null,
    val state: String? = null,
) : ResponseDto {
    override fun toResult(request: QueryRequest) = PurchaseResult(
        purchaseId, invoiceId, productId, productType, priceLabel, price, currency, quantity, state, request
    )
}
