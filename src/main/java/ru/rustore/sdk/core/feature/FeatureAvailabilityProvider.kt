package ru.rustore.sdk.core.feature

import android.os.Bundle

internal class FeatureAvailabilityProvider {

    private companion object {
        /**
         * Shared constants. EMPTY is a single reused empty Bundle.
         */
        const val ACTION = "ru.vk.store.provider.feature.FeatureAvailabilityProvider"
        private val EMPTY = Bundle()
    }
}
