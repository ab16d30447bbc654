package ru.rustore.sdk.core.feature

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.feature.model.Feature
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.core.util.toComponentNameOrNull
import ru.rustore.sdk.core.util.unbindServiceConnection

internal class FeatureAvailabilityProvider {

    /**
     * Asks the RuStore app whether the feature is available, binding its feature availability service for this one
     * question. The answer is Available or Unavailable with a RuStoreException cause (no RuStore app: not installed;
     * no such service in it: outdated); any other failure is thrown. The service is unbound once it has answered, or
     * when the caller stops waiting.
     */
    suspend fun checkAvailability(
        context: Context,
        feature: Feature,
        featureParam: Bundle = EMPTY,
    ): FeatureAvailabilityResult = suspendCancellableCoroutine { continuation ->
        val onError = FeatureErrorCallback(continuation)
        if (!RuStoreUtils.isRuStoreInstalled(context)) {
            onError(RuStoreNotInstalledException())
            return@suspendCancellableCoroutine
        }
        val intent = Intent(ACTION)
        val componentName = context.packageManager.queryIntentServices(intent, 0).toComponentNameOrNull()
        if (componentName == null) {
            onError(RuStoreOutdatedException())
            return@suspendCancellableCoroutine
        }
        intent.component = componentName

        // The callbacks unbind through the ref, which is filled before binding.
        val serviceConnection = Ref.ObjectRef<ServiceConnection>()
        serviceConnection.element = FeatureAvailabilityProviderServiceConnection()
            .setFeature(feature)
            .setFeatureParam(featureParam)
            .onSuccess(ServiceUnbindOnSuccess(context, FeatureAvailableCallback(continuation), serviceConnection))
            .onError(ServiceUnbindOnError(context, onError, serviceConnection))
        continuation.invokeOnCancellation { context.unbindServiceConnection(serviceConnection.element) }
        if (!context.bindService(intent, serviceConnection.element, Context.BIND_AUTO_CREATE)) {
            // A refused binding is still released.
            context.unbindServiceConnection(serviceConnection.element)
            onError(RuStoreOutdatedException())
        }
    }

    private companion object {
        /**
         * Shared constants. EMPTY is a single reused empty Bundle.
         */
        const val ACTION = "ru.vk.store.provider.feature.FeatureAvailabilityProvider"
        private val EMPTY = Bundle()
    }
}
