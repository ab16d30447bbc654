// Stand-in for the RuStore store app's AIDL interface of its pay-token provider (action
// ru.vk.store.provider.RemotePayTokenProvider), which the billing client's PayTokenProviderServiceConnection calls.
// The store app stand-in runs in this process, so only local binders are served: asInterface fails for anything else.
package ru.vk.store.provider.paytoken

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

interface RemotePayTokenProvider : IInterface {
    fun getPayToken(showLoginDialogOnError: Boolean, fraudData: String, callback: PayTokenCallback)
}

interface PayTokenCallback : IInterface {
    fun onSuccess(payToken: String)

    fun onError(errorCode: Int, errorMessage: String?)
}

abstract class RemotePayTokenProviderStub : Binder(), RemotePayTokenProvider {

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    companion object {
        private const val DESCRIPTOR = "ru.vk.store.provider.RemotePayTokenProvider"

        /**
         * Throws for a null or remote binder; AIDL-generated asInterface gives null or a proxy.
         */
        @JvmStatic
        fun asInterface(binder: IBinder?): RemotePayTokenProvider =
            requireNotNull(binder?.queryLocalInterface(DESCRIPTOR) as? RemotePayTokenProvider) {
                "No pay-token provider behind $binder"
            }
    }
}

/**
 * Unlike an AIDL stub, attaches no interface.
 */
abstract class PayTokenCallbackStub : Binder(), PayTokenCallback {

    override fun asBinder(): IBinder = this
}
