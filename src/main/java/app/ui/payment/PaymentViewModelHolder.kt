/*
 * Exposes only the feature flags that a payment reducer needs from its view model.
 */
package app.ui.payment

import features.FeatureFlags

/** The payment screen's view model as its reducer reads it: the sheet's feature flags. */
interface PaymentViewModelHolder {
    val featureFlags: FeatureFlags
}
