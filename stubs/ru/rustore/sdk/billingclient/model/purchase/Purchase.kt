// Stand-in for the RuStore billing SDK's purchase model ru.rustore.sdk.billingclient.model.purchase.Purchase
// (artifact ru.rustore.sdk:billingclient, not obtainable here), with the getter names the app calls.
package ru.rustore.sdk.billingclient.model.purchase

import ru.rustore.sdk.billingclient.model.product.ProductType

class Purchase(
    val purchaseId: String?,
    val invoiceId: String?,
    val productType: ProductType?,
    val purchaseToken: String?,
    val orderId: String?,
    private val productId: String,
    val purchaseTime: String?,
    val developerPayload: String?,
    val language: String?,
    val quantity: Int?,
    val priceLabel: String?,
    val price: Int?,
    private val purchaseState: PurchaseState?,
    val currency: String?,
    val subscriptionToken: String?,
) {
    fun a(): String = productId

    fun b(): PurchaseState? = purchaseState
}
