// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
// (artifact ru.rustore.sdk:core, not obtainable here).
package ru.rustore.sdk.core.feature.model

import ru.rustore.sdk.core.exception.RuStoreException

sealed class FeatureAvailabilityResult {

    object Available : FeatureAvailabilityResult()

    class Unavailable(private val cause: RuStoreException) : FeatureAvailabilityResult() {
        /** Why the feature is unavailable. */
        fun a(): RuStoreException = cause
    }
}
