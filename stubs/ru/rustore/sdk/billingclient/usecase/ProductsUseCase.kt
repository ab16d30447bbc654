// Stand-in for the RuStore billing SDK's products use case (artifact ru.rustore.sdk:billingclient, not obtainable
// here). Its products are the stand-in's own list of the app's subscriptions, not fetched from anywhere; they are kept
// in the billing client's product model (billing.model.Product2) and handed out as the SDK's Product.
package ru.rustore.sdk.billingclient.usecase

import billing.model.Product2
import billing.model.ProductFormat
import billing.model.ProductSubscription
import billing.model.SubscriptionPeriod
import ru.rustore.sdk.billingclient.model.product.Product
import ru.rustore.sdk.billingclient.model.product.ProductStatus
import ru.rustore.sdk.billingclient.model.product.ProductType
import ru.rustore.sdk.core.tasks.Task

class ProductsUseCase internal constructor() {

    /** The products with these ids, in the stand-in's order; unknown ids are left out. */
    fun b(productIds: List<String>): Task<List<Product>> =
        Task { PRODUCTS.filter { it.productId in productIds }.map { it.toProduct() } }

    private companion object {
        // The billing model's codes (ProductFormat): type 3 SUBSCRIPTION, status 1 ACTIVE.
        const val SUBSCRIPTION = 3
        const val ACTIVE = 1

        val MONTH = SubscriptionPeriod(0, 1, 0)

        val PRODUCTS = listOf(
            subscription("subscription_100", "100 requests a day", "99 ₽", 9900, "Up to 100 requests a day"),
            subscription("subscription_500", "500 requests a day", "299 ₽", 29900, "Up to 500 requests a day"),
            subscription("subscription_test1", "Test subscription", "1 ₽", 100, "Up to 15 requests a day, for testing"),
        )

        fun subscription(productId: String, title: String, priceLabel: String, price: Int, description: String) =
            Product2(
                productId, SUBSCRIPTION, ACTIVE, priceLabel, price, "RUB", "ru-RU", title, description, null, null,
                ProductSubscription(MONTH, null, null, null, null, null),
            )

        fun Product2.toProduct() = Product(
            productId,
            ProductType.valueOf(ProductFormat.productTypeName(productType)),
            ProductStatus.valueOf(ProductFormat.productStatusName(productStatus)),
            title,
            priceLabel,
            imageUrl?.toString(),
            description,
        )
    }
}
