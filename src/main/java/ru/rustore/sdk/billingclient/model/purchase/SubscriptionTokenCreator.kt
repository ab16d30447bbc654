/*
 * Joins a purchase token and a timestamp with a dot, so abc and 5 give abc.5; a null token gives
 * null.
 */
package ru.rustore.sdk.billingclient.model.purchase

internal object SubscriptionTokenCreator {
    fun create(purchaseToken: String?, timestamp: Long): String? =
        purchaseToken?.let { "$it$DELIMITER$timestamp" }

    private const val DELIMITER = "."
}
