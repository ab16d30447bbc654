package app.cardlist

import app.cards.PaymentViewModel
import features.FeatureFlags

/** The sheet's feature flags as the cards screen reads them. */
val PaymentViewModel.featureFlags: FeatureFlags
    get() = FeatureFlags()

/** Whether the flag is on: the sheet's FeatureFlags switch nothing on. */
fun FeatureFlags.isEnabled(): Boolean = false
