/*
 * The view model's two states: waiting, or holding the purchase availability result.
 */
package ru.rustore.sdk.billingclient.presentation.state

import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult

internal sealed class RuStoreBillingClientState {

    object Loading : RuStoreBillingClientState()

    data class PurchaseAvailability(
        val availability: PurchaseAvailabilityResult
    ) : RuStoreBillingClientState()
}
