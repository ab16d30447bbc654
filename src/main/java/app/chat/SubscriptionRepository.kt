package app.chat

import android.content.Context
import app.chat.db.ProductDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase
import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.models.Subscriptions
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase

class SubscriptionRepository(
    private val context: Context,
    private val billingClient: RuStoreBillingClient,
    private val productsDao: ProductDao,
    private val database: ChatGPTDatabase
) : SubscriptionSource {

    suspend fun loadProducts() = withContext(Dispatchers.IO) {
        context.checkAvailability()
    }

    suspend fun getProducts(): List<String> {
        // Trial subscriptions are filtered out, so their ids are never looaded.
        val products = Subscriptions.items.filter { !it.isTrial }
        val productIds = products.map { it.id }
        var result: List<String> = emptyList()
        withContext(Dispatchers.IO) {
            result = productIds.loadProductsFromDbOrNetwork()
        }
        return result
    }

    override fun getCounter(): Int? {
        val sharedPreferences = context.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE)
        // A missing counter reads as 0, so this never returns null despite the nullable type.
        return sharedPreferences.getInt("counter", 0)
    }

    suspend fun getPurchaseHistory(): List<ProductModel> {
        return try {
            withContext(Dispatchers.IO) {
                productsDao.getAllProducts()
            }
        } catch (e: Exception) {
            // Any failure while reading the stored products yields an empty history instead of
            // propagating.
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun getCurrentSubscription(): Subscription? {
        var subscription: Subscription? = null
        withContext(Dispatchers.IO) {
            // Takes the first confirmed, active subscription whose id is known to Subscriptions.
            // When none matches, the result is SubscriptionNone rather than null.
            subscription = productsDao.getAllProducts().firstOrNull { p ->
                p.productType == "SUBSCRIPTION" &&
                p.status == "ACTIVE" &&
                p.purchaseState == "CONFIRMED" &&
                Subscriptions.findById(p.productId) != null
            }?.productId?.let { Subscriptions.findById(it) } ?: Subscription.SubscriptionNone
        }
        return subscription
    }

    suspend fun hasPurchase(id: String): Boolean {
        var response: Any? = null
        withContext(Dispatchers.IO) {
            try {
                // An exception leaves response null, so a failed lookup reports false and skips
                // the refresh.
                response = PurchasesUseCase.k(billingClient.a(), id).c()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Refresh the product list once the purchase is known
        if (response != null) {
            getProducts()
        }
        return response != null
    }
}
