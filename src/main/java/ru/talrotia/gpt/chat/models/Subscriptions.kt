/*
 * Holds the four known Subscription values in a fixed order and finds one by id.
 */
package ru.talrotia.gpt.chat.models

internal object Subscriptions {
    @JvmStatic
    val items: List<Subscription> = listOf(Subscription.SubscriptionNone, Subscription.Subscription100, Subscription.Subscription500, Subscription.SubscriptionTest)

    @JvmStatic
    fun findById(id: String): Subscription? {
        for (item in items) {
            // The first match in list order wins, and an unmatched id returns null.
            if (item.id == id) {
                return item
            }
        }
        return null
    }
}
