// Stand-in for the RuStore store app's pay-token service (action ru.vk.store.provider.RemotePayTokenProvider),
// answering from the store app stand-in's state. A signed-in user gets a token computed from the request (the
// application's fraud data and the user); the token pays for nothing by itself.
package ru.vk.store.provider

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.security.MessageDigest
import ru.rustore.sdk.billingclient.data.PayTokenProviderServiceConnection
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState
import ru.vk.store.provider.paytoken.PayTokenCallback
import ru.vk.store.provider.paytoken.RemotePayTokenProviderStub

class RemotePayTokenProviderService : Service() {

    override fun onBind(intent: Intent): IBinder = object : RemotePayTokenProviderStub() {
        override fun getPayToken(showLoginDialogOnError: Boolean, fraudData: String, callback: PayTokenCallback) {
            when (StoreApp.state) {
                StoreAppState.SIGNED_IN -> callback.onSuccess(payToken(fraudData, StoreApp.USER_ID))
                StoreAppState.SIGNED_OUT ->
                    callback.onError(PayTokenProviderServiceConnection.USER_UNAUTHORIZED_ERROR, "Sign in to RuStore")
                StoreAppState.USER_BANNED ->
                    callback.onError(PayTokenProviderServiceConnection.USER_BANNED_ERROR, "The user is banned")
                StoreAppState.APPLICATION_BANNED ->
                    callback.onError(PayTokenProviderServiceConnection.APPLICATION_BANNED_ERROR, "The application is banned")
                // Not reached: without the store app (or with an old one) nobody binds this service.
                StoreAppState.NOT_INSTALLED, StoreAppState.OUTDATED ->
                    callback.onError(PayTokenProviderServiceConnection.ERROR, null)
            }
        }
    }

    private fun payToken(fraudData: String, userId: Long): String =
        "rustore-pay." + MessageDigest.getInstance("SHA-256")
            .digest("$fraudData:$userId".toByteArray())
            .joinToString("") { "%02x".format(it) }
}
