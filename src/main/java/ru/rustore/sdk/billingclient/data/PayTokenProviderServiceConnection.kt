/*
 * Requests a pay token from the bound service as soon as the binder arrives, passing the
 * login-dialog flag and fraud data, and turns its answers into calls of the two lambdas. Known
 * error codes become specific RuStore exceptions; failures while making the request, and the
 * service disconnecting, also reach the error lambda.
 */
package ru.rustore.sdk.billingclient.data

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.error.RemoteProviderErrors
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.vk.store.provider.paytoken.PayTokenCallbackStub
import ru.vk.store.provider.paytoken.RemotePayTokenProviderStub

/**
 * Asks the RuStore app's pay-token service for a pay token once it is connected. Exactly one of the two callbacks is
 * called per answer; a lost connection is reported as an error.
 */
internal class PayTokenProviderServiceConnection(
    private val showLoginDialogOnError: Boolean,
    private val fraudData: String,
    private val onPayTokenSuccess: (String) -> Unit,
    private val onPayTokenError: (Throwable) -> Unit,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            // A null binder makes asInterface return null, so the call throws and the catch below
            // reports it.
            RemotePayTokenProviderStub.asInterface(service).getPayToken(
                showLoginDialogOnError,
                fraudData,
                object : PayTokenCallbackStub() {
                    override fun onSuccess(payToken: String) {
                        onPayTokenSuccess(payToken)
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        // Example: code 1003 gives RuStoreUserBannedException; an unlisted code 7
                        // with a null message gives RuStoreException("Pay token error 7").
                        onPayTokenError(
                            when (errorCode) {
                                USER_UNAUTHORIZED_ERROR -> RuStoreUserUnauthorizedException()
                                USER_BANNED_ERROR -> RuStoreUserBannedException()
                                APPLICATION_BANNED_ERROR -> RuStoreApplicationBannedException()
                                else -> RuStoreException(errorMessage ?: "Pay token error $errorCode")
                            }
                        )
                    }
                }
            )
        } catch (exception: Exception) {
            onPayTokenError(exception)
        }
    }

    /**
     * Android calls this when the service's process is lost, not after unbindService, and it can
     * follow an earlier answer.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        onPayTokenError(RuStoreException("onServiceDisconnected"))
    }

    /**
     * ERROR is not matched in onError, so that code also ends in the generic RuStoreException.
     */
    companion object {
        /** The error codes of the RuStore app's pay-token service. */
        const val USER_UNAUTHORIZED_ERROR = RemoteProviderErrors.USER_UNAUTHORIZED_ERROR
        const val USER_BANNED_ERROR = 1003
        const val APPLICATION_BANNED_ERROR = 1004
        const val ERROR = RemoteProviderErrors.ERROR
    }
}
