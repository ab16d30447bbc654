/*
 * Obtains a pay token from the installed RuStore app by binding to the service that answers a
 * fixed intent action, and reports the outcome only through callbacks. Each of the two callbacks
 * given to the connection forwards its result and then unbinds, so a binding serves one request.
 * Failures before binding (app absent or no matching service) are thrown synchronously rather than
 * passed to onError.
 */
package ru.rustore.sdk.billingclient.data

import android.content.Context
import android.content.Intent
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.RuStoreUtils
import ru.rustore.sdk.core.util.toComponentNameOrNull
import ru.rustore.sdk.core.util.unbindServiceConnection

/**
 * Репозиторий для получения PayToken от RuStore
 */
internal class RuStoreAppPayTokenProvider {

    internal fun getPayTokenInternal(
        context: Context,
        fraudData: String,
        showLoginDialogOnError: Boolean,
        onPayTokenSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (!RuStoreUtils.isRuStoreInstalled(context)) {
            throw RuStoreNotInstalledException()
        }

        val intent = Intent(ACTION)
        val queryIntentServices = context.packageManager.queryIntentServices(intent, 0)

        // A null component means no usable service match, which is reported as
        // RuStoreOutdatedException.
        val componentName = queryIntentServices.toComponentNameOrNull()
            ?: throw RuStoreOutdatedException()

        intent.component = componentName

        // Declared as a nullable var first so the callbacks below can refer to the very connection
        // they are passed into and unbind it.
        var payTokenProviderServiceConnection: PayTokenProviderServiceConnection? = null

        payTokenProviderServiceConnection = PayTokenProviderServiceConnection(
            showLoginDialogOnError,
            fraudData,
            { payToken ->
                onPayTokenSuccess(payToken)
                payTokenProviderServiceConnection?.let { context.unbindServiceConnection(it) }
            },
            { throwable ->
                onError(throwable)
                payTokenProviderServiceConnection?.let { context.unbindServiceConnection(it) }
            }
        )

        context.bindService(
            intent,
            payTokenProviderServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private companion object {
        const val ACTION = "ru.vk.store.provider.RemotePayTokenProvider"
    }
}
