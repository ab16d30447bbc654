package dto

import kotlinx.serialization.Serializable

/** A purchase as the billing backend sends it. */
@Serializable
class PurchaseDto(
    val purchaseId: String? = null,
    val invoiceId: String? = null,
    val productType: ProductTypeDto? = null,
    val purchaseToken: String? = null,
    val orderId: String? = null,
    val productId: String,
    val purchaseTime: String? = null,
    val developerPayload: String? = null,
    val language: String? = null,
    val quantity: Int? = null,
    val priceLabel: String? = null,
    val price: Int? = null,
    val state: PurchaseStateDto? = null,
    val currency: String? = null,
)
