/*
 * Backs SubscriptionSource with RuStore billing, a local products table and a request counter.
 * Availability checks and product loading are handed to RuStoreAvailabilityMessage and
 * ProductsLoader, both on Dispatchers.IO. findActiveSubscription and fetchPurchases read only the
 * local ProductDao. hasPurchase asks billing and, when it gets a non-null response, reloads
 * products through collectSubscriptionIds. The counter methods share the talrotia_sp preferences
 * file: incrementCounter raises counter and stamps counterTimestamp, and resetCounter zeroes
 * counter only.
 */
package app.chat

import android.content.Context
import app.chat.db.ProductDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase
import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.models.Subscriptions
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase

class SubscriptionRepository(
    @JvmField val context: Context,
    @JvmField val billingClient: RuStoreBillingClient,
    @JvmField val productsDao: ProductDao,
    @JvmField val database: ChatGPTDatabase
) : SubscriptionSource {

    override suspend fun loadProducts() = withContext(Dispatchers.IO) {
        context.checkAvailability()
    }

    override suspend fun collectSubscriptionIds(): List<String> {
        // Trial entries are dropped, so only paid subscription ids reach the loader.
        val products = Subscriptions.items.filter { !it.isTrial }
        val productIds = products.map { it.id }
        var result: List<String> = emptyList()
        // The loader's result is copied out through a var. An exception from loading is not caught
        // here and reaches the caller.
        withContext(Dispatchers.IO) {
            result = productIds.loadProductsFromDbOrNetwork()
        }
        return result
    }

    override fun getCounter(): Int {
        val sharedPreferences = context.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE)
        // A missing counter reads as 0.
        return sharedPreferences.getInt("counter", 0)
    }

    override suspend fun fetchPurchases(): List<ProductModel> {
        // Any exception from the DAO is printed and turned into an empty list, so a caller cannot
        // tell a failed read from having no stored products.
        return try {
            withContext(Dispatchers.IO) {
                productsDao.getAllProducts()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun findActiveSubscription(): Subscription {
        var subscription: Subscription = Subscription.SubscriptionNone
        withContext(Dispatchers.IO) {
            // Picks the first row, in DAO order, that is a confirmed, active subscription whose id
            // Subscriptions knows. That id is then looked up again to get the Subscription, and no
            // match gives SubscriptionNone.
            subscription = productsDao.getAllProducts().firstOrNull { p ->
                p.productType == "SUBSCRIPTION" &&
                p.status == "ACTIVE" &&
                p.purchaseState == "CONFIRMED" &&
                Subscriptions.findById(p.productId) != null
            }?.productId?.let { Subscriptions.findById(it) } ?: Subscription.SubscriptionNone
        }
        return subscription
    }

    override suspend fun hasPurchase(id: String): Boolean {
        var response: Any? = null
        withContext(Dispatchers.IO) {
            // An exception is printed and leaves response null, so a failed call returns false,
            // just as a missing purchase does.
            try {
                response = PurchasesUseCase.k(billingClient.a(), id).c()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Refresh the product list once the purchase is known
        if (response != null) {
            collectSubscriptionIds()
        }
        return response != null
    }

    override fun incrementCounter() {
        val sharedPreferences = context.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE)
        // The time of the request is kept with the count; the 20-hour wait runs from it.
        sharedPreferences.edit()
            .putInt("counter", sharedPreferences.getInt("counter", 0) + 1)
            .putLong("counterTimestamp", System.currentTimeMillis())
            .apply()
    }

    override fun resetCounter() {
        val sharedPreferences = context.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE)
        // counterTimestamp is left in place, so getCounterTimestamp still returns the time of the
        // last increment after a reset.
        sharedPreferences.edit().putInt("counter", 0).apply()
    }

    override fun getCounterTimestamp(): Long {
        val sharedPreferences = context.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE)
        // 0 until incrementCounter has run at least once.
        return sharedPreferences.getLong("counterTimestamp", 0L)
    }

    // The body is RuStoreAvailabilityMessage: "" when the store can sell, otherwise the reason.
    @Suppress("UNCHECKED_CAST")
    private suspend fun Context.checkAvailability(): String =
        coroutineScope(RuStoreAvailabilityMessage(this@SubscriptionRepository, null) as suspend CoroutineScope.() -> String)

    // The body is ProductsLoader; returns the ids of the products it left in the Products table.
    @Suppress("UNCHECKED_CAST")
    private fun List<String>.loadProductsFromDbOrNetwork(): List<String> {
        val productsRef = Ref.ObjectRef<Any?>()
        ProductsLoader(productsRef, this@SubscriptionRepository, this).run()
        // The cast throws if ProductsLoader leaves element null or holding something other than a
        // list.
        return (productsRef.element as List<ProductModel>).map { it.productId }
    }
}
