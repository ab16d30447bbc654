// Stand-in for the RuStore billing SDK's product model ru.rustore.sdk.billingclient.model.product.Product
// (artifact ru.rustore.sdk:billingclient, not obtainable here), with the getter names the app calls.
package ru.rustore.sdk.billingclient.model.product

class Product(
    private val productId: String,
    private val productType: ProductType,
    private val productStatus: ProductStatus?,
    private val title: String?,
    private val priceLabel: String,
    private val imageUrl: String?,
    private val description: String?,
) {
    fun a(): String? = title

    /** The price as shown to the user. */
    fun b(): String = priceLabel

    fun c(): String? = imageUrl

    fun d(): String = productId

    fun e(): ProductType = productType

    fun f(): ProductStatus? = productStatus

    fun g(): String? = description
}
