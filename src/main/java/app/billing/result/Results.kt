package app.billing.result

import app.billing.dto.ProductDto
import app.query.QueryRequest

/** The billing backend's products, with the request they came for. */
data class ProductsResult(val products: List<ProductDto>, val request: QueryRequest)

/** A purchase, with the request it came for. */
data class PurchaseResult(
    val purchaseId: String,
    val invoiceId: String,
    val productId: String,
    val productType: String?,
    val priceLabel: String?,
    val price: Int?,
    val currency: String?,
    val quantity: Int?,
    val state: String?,
    val request: QueryRequest,
)

/** The user's purchases, with the request they came for. */
data class PurchasesResult(val purchases: List<PurchaseResult>, val request: QueryRequest)

/** One purchase's details, with the request they came for. */
data class PurchaseInfoResult(val purchase: PurchaseResult, val request: QueryRequest)

/** A confirmed purchase, with the request it came for. */
data class ConfirmResult(val purchaseId: String?, val state: String?, val request: QueryRequest)
