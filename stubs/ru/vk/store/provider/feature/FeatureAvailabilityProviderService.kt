// Stand-in for the RuStore store app's feature availability service (action
// ru.vk.store.provider.feature.FeatureAvailabilityProvider), answering from the store app stand-in's state:
// purchases are available to a signed-in user; the error codes are those of ru.rustore.sdk.core.error.RemoteProviderErrors.
package ru.vk.store.provider.feature

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import ru.rustore.sdk.core.error.RemoteProviderErrors
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState

class FeatureAvailabilityProviderService : Service() {

    override fun onBind(intent: Intent): IBinder = object : FeatureAvailabilityCheckerStub() {
        override fun checkAvailability(
            featureName: String,
            params: Bundle?,
            callback: FeatureAvailabilityCheckerCallback,
        ) {
            if (featureName != PURCHASES) {
                callback.onUnavailable(RemoteProviderErrors.UNKNOWN_FEATURE, "Unknown feature $featureName")
                return
            }
            when (StoreApp.state) {
                StoreAppState.SIGNED_IN -> callback.onAvailable()
                StoreAppState.SIGNED_OUT ->
                    callback.onUnavailable(RemoteProviderErrors.USER_UNAUTHORIZED_ERROR, "Sign in to RuStore")
                StoreAppState.USER_BANNED ->
                    callback.onUnavailable(RemoteProviderErrors.REQUEST_DENIED_ERROR, "The user is banned")
                StoreAppState.APPLICATION_BANNED ->
                    callback.onUnavailable(RemoteProviderErrors.FEATURE_UNAVAILABLE, "The application is banned")
                // Not reached: without the store app (or with an old one) nobody binds this service.
                StoreAppState.NOT_INSTALLED, StoreAppState.OUTDATED ->
                    callback.onUnavailable(RemoteProviderErrors.ERROR, null)
            }
        }
    }

    private companion object {
        const val PURCHASES = "purchases"
    }
}
