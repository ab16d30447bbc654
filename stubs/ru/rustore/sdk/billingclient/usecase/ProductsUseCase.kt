// Stand-in for the RuStore billing SDK's products use case (artifact ru.rustore.sdk:billingclient, not obtainable
// here). Its products are the stand-in's own list of the app's subscriptions, not fetched from anywhere.
package ru.rustore.sdk.billingclient.usecase

import ru.rustore.sdk.billingclient.model.product.Product
import ru.rustore.sdk.billingclient.model.product.ProductStatus
import ru.rustore.sdk.billingclient.model.product.ProductType
import ru.rustore.sdk.core.tasks.Task

class ProductsUseCase internal constructor() {

    /** The products with these ids, in the stand-in's order; unknown ids are left out. */
    fun b(productIds: List<String>): Task<List<Product>> = Task { PRODUCTS.filter { it.d() in productIds } }

    private companion object {
        val PRODUCTS = listOf(
            subscription("subscription_100", "100 requests a day", "99 ₽", "Up to 100 requests a day"),
            subscription("subscription_500", "500 requests a day", "299 ₽", "Up to 500 requests a day"),
            subscription("subscription_test1", "Test subscription", "1 ₽", "Up to 15 requests a day, for testing"),
        )

        fun subscription(productId: String, title: String, priceLabel: String, description: String) =
            Product(productId, ProductType.SUBSCRIPTION, ProductStatus.ACTIVE, title, priceLabel, null, description)
    }
}
