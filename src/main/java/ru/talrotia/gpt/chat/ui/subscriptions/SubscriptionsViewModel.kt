/*
 * Keeps the subscription screen's state in private MutableStateFlows fed by a repository:
 * subscription, request counter, product-load status and purchases. Three are exposed read-only,
 * and combinedState pairs the subscription with the counter. Each suspend method calls the
 * repository and then copies its results into the flows, so callers must run them from a
 * coroutine. The counter flow is only ever set from a repository read or reset to zero together
 * with the repository, keeping the two in step.
 */
package ru.talrotia.gpt.chat.ui.subscriptions

import androidx.lifecycle.ViewModel
import app.chat.SubscriptionRepository
import app.chat.SubscriptionSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.models.TimeoutState

class SubscriptionsViewModel(repository: SubscriptionRepository) : ViewModel() {
    private val repository: SubscriptionSource = repository
    private val subscription = MutableStateFlow<Subscription>(Subscription.SubscriptionNone)
    private val counter = MutableStateFlow(0)
    private val status = MutableStateFlow("unknown")
    private val purchases = MutableStateFlow<List<Any>>(emptyList())

    val subscriptionFlow: StateFlow<Subscription> = subscription.asStateFlow()
    val statusFlow: StateFlow<String> = status.asStateFlow()
    val purchasesFlow: StateFlow<List<Any>> = purchases.asStateFlow()

    /**
     * Emits a new pair whenever either flow changes; it is a plain cold Flow, so each collector
     * runs its own combination.
     */
    val combinedState = combine(
        subscription, counter
    ) { sub, count ->
        sub to count
    }

    suspend fun incrementCounter() {
        repository.incrementCounter()
        // Re-reads the stored count instead of adding one locally, so the flow matches whatever
        // the repository holds.
        counter.value = repository.getCounter()
    }

    suspend fun refresh() {
        status.value = repository.loadProducts()
        // Both refresh paths gather subscription ids before asking for the active subscription.
        repository.collectSubscriptionIds()
        subscription.value = repository.findActiveSubscription()
        counter.value = repository.getCounter()
        purchases.value = repository.fetchPurchases()
    }

    suspend fun applyPurchase(subscriptionId: String) {
        // Without a recorded purchase, neither the subscription nor the counter changes.
        if (!repository.hasPurchase(subscriptionId)) return
        subscription.value = repository.findActiveSubscription()
        repository.resetCounter()
        counter.value = 0
    }

    // Once the limit is reached, requests stay blocked for 20 hours after the last counted one.
    suspend fun checkTimeout(): TimeoutState {
        val count = repository.getCounter()
        val timestamp = repository.getCounterTimestamp()
        val limit = subscription.value.dailyRequestLimit
        val now = System.currentTimeMillis()
        return when {
            // A zero timestamp means no request has been counted yet, so the result is ready.
            timestamp == 0L -> TimeoutState.READY
            count < limit -> TimeoutState.READY
            // The window is 72,000,000 ms and the test is strict: 21 hours elapsed (75,600,000)
            // resets and is ready, while exactly 20 hours still waits.
            now - timestamp > 20 * 60 * 60 * 1000 -> {
                repository.resetCounter()
                counter.value = 0
                TimeoutState.READY
            }
            else -> TimeoutState.LONG_WAIT
        }
    }

    suspend fun refreshSubscription() {
        repository.collectSubscriptionIds()
        subscription.value = repository.findActiveSubscription()
        purchases.value = repository.fetchPurchases()
    }
}
