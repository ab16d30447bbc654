/*
 * Runs one availability query once RuStore's service is bound. It wraps the binder in the checker
 * interface, sends the feature name, the optional parameters and a callback, and turns the reply
 * into onSuccess or onError. Before binding, setFeature, onSuccess and onError must be called,
 * because these fields are lateinit and reading an unset one throws. Only featureParam may stay
 * null. Failures while calling the service and a lost connection both go to onError.
 */
package ru.rustore.sdk.core.feature

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import ru.rustore.sdk.core.error.RemoteProviderErrors
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreFeatureAvailabilityException
import ru.rustore.sdk.core.exception.RuStoreFeatureUnavailableException
import ru.rustore.sdk.core.exception.RuStoreUnknownFeatureException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.core.feature.model.Feature
import ru.vk.store.provider.feature.FeatureAvailabilityCheckerCallbackStub
import ru.vk.store.provider.feature.FeatureAvailabilityCheckerStub

internal class FeatureAvailabilityProviderServiceConnection : ServiceConnection {
    private var featureParam: Bundle? = null
    private lateinit var feature: Feature
    private lateinit var onSuccess: () -> Unit
    private lateinit var onError: (Throwable) -> Unit

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Anything thrown by asInterface or by the remote call goes to onError instead of escaping
        // onServiceConnected.
        try {
            val featureAvailabilityProvider = FeatureAvailabilityCheckerStub.asInterface(service)
            val callback = object : FeatureAvailabilityCheckerCallbackStub() {
                override fun onAvailable() {
                    onSuccess.invoke()
                }

                override fun onUnavailable(errorCode: Int, errorMessage: String?) {
                    // For example, 2001 with a null message gives
                    // RuStoreUnknownFeatureException("Unknown feature"). Codes 1002 and 999 have
                    // no branch of their own, so they fall to the generic exception with the
                    // message, or an empty string if it is null.
                    val error: RuStoreException = when (errorCode) {
                        RemoteProviderErrors.USER_UNAUTHORIZED_ERROR -> RuStoreUserUnauthorizedException()
                        RemoteProviderErrors.UNKNOWN_FEATURE -> RuStoreUnknownFeatureException(
                            errorMessage ?: "Unknown feature"
                        )
                        RemoteProviderErrors.FEATURE_UNAVAILABLE -> RuStoreFeatureUnavailableException(
                            errorMessage ?: "Feature not available"
                        )

                        else -> RuStoreFeatureAvailabilityException(errorMessage.orEmpty())
                    }
                    onError.invoke(error)
                }
            }
            featureAvailabilityProvider.checkAvailability(feature.featureName, featureParam, callback)
        } catch (exception: Exception) {
            onError.invoke(exception)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // A dropped connection counts as a generic availability failure; as a RuStoreException, it
        // becomes an Unavailable result.
        onError.invoke(RuStoreFeatureAvailabilityException("onServiceDisconnected"))
    }

    /**
     * Each setter returns this, so the calls can be chained before binding.
     */
    fun setFeatureParam(featureParam: Bundle) = apply {
        this.featureParam = featureParam
    }

    fun setFeature(feature: Feature) = apply {
        this.feature = feature
    }

    fun onSuccess(onSuccess: () -> Unit) = apply {
        this.onSuccess = onSuccess
    }

    fun onError(onError: (Throwable) -> Unit) = apply {
        this.onError = onError
    }
}
