// Stand-in for the RuStore store app's AIDL interface of its feature availability provider (the binder stubs the
// billing client's core SDK calls). The store app stand-in runs in this process, so only local binders are served:
// asInterface fails for anything else.
package ru.vk.store.provider.feature

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface

interface FeatureAvailabilityChecker : IInterface {
    fun checkAvailability(featureName: String, params: Bundle?, callback: FeatureAvailabilityCheckerCallback)
}

interface FeatureAvailabilityCheckerCallback : IInterface {
    fun onAvailable()

    fun onUnavailable(errorCode: Int, errorMessage: String?)
}

abstract class FeatureAvailabilityCheckerStub : Binder(), FeatureAvailabilityChecker {

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    companion object {
        private const val DESCRIPTOR = "ru.vk.store.provider.feature.FeatureAvailabilityChecker"

        /**
         * Throws for a null or remote binder; AIDL-generated asInterface gives null or a proxy.
         */
        @JvmStatic
        fun asInterface(binder: IBinder?): FeatureAvailabilityChecker =
            requireNotNull(binder?.queryLocalInterface(DESCRIPTOR) as? FeatureAvailabilityChecker) {
                "No feature availability checker behind $binder"
            }
    }
}

/**
 * Unlike an AIDL stub, attaches no interface.
 */
abstract class FeatureAvailabilityCheckerCallbackStub : Binder(), FeatureAvailabilityCheckerCallback {

    override fun asBinder(): IBinder = this
}
