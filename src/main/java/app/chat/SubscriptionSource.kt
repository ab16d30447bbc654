/*
 * Store queries suspend, while the request-counter calls are plain functions, so the counter can
 * be read, bumped and reset without a coroutine.
 */
package app.chat

import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.models.Subscription

/**
 * The store's state for the subscriptions screen and the daily request counter.
 */
interface SubscriptionSource {
    /** The store's availability: "" when purchases are available, otherwise the reason. */
    suspend fun loadProducts(): String

    /** Refreshes the stored products from the store and returns their ids. */
    suspend fun collectSubscriptionIds(): List<String>

    /**
     * Declared non-null, so callers always get a Subscription object and cannot test the result
     * for null.
     */
    suspend fun findActiveSubscription(): Subscription

    suspend fun fetchPurchases(): List<ProductModel>

    suspend fun hasPurchase(id: String): Boolean

    fun getCounter(): Int

    fun incrementCounter()

    fun resetCounter()

    /** When the last request was counted, in milliseconds; 0 when none was. */
    fun getCounterTimestamp(): Long
}
