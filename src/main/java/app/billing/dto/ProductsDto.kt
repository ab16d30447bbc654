/*
 * Decodes the products reply and turns it into a ProductsResult that carries the request. Only
 * productId is required per product; a missing list decodes as empty, and missing product fields
 * decode as null.
 */
package app.billing.dto

import app.billing.result.ProductsResult
import app.mapping.ResponseDto
import app.query.QueryRequest
import kotlinx.serialization.Serializable

/** The billing backend's products. */
@Serializable
data class ProductsDto(val products: List<ProductDto> = emptyList()) : ResponseDto {
    override fun toResult(request: QueryRequest) = ProductsResult(products, request)
}

/** One product of the billing backend. */
@Serializable
data class ProductDto(
    val productId: String,
    val productType: String? = null,
    val title: String? = null,
    val priceLabel: String? = null,
    val price: Int? = null,
    val currency: String? = null,
)
