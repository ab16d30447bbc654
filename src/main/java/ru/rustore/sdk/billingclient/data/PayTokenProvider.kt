/*
 * Resolves a pay token string by choosing a source at call time. When the RuStore app is
 * installed, it turns RuStoreAppPayTokenProvider's success and error callbacks into a suspending
 * result. Otherwise, if ServiceLocator holds a superAppTokenProvider, it exchanges that provider's
 * token through smartPayTokenInteractor; with neither available it throws
 * RuStoreNotInstalledException. The installed-app check is tested first, so a configured super-app
 * provider is used only when RuStore is absent.
 */
package ru.rustore.sdk.billingclient.data

import android.content.Context
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.billingclient.di.ServiceLocator
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.util.RuStoreUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Репозиторий для получения PayToken
 */
internal class PayTokenProvider {

    suspend fun provide(
        context: Context,
        showLoginDialogOnError: Boolean,
        fraudData: String
    ): String {
        // Read before the branches; a null value here is what sends the call to the final else
        // branch when RuStore is not installed.
        val superAppTokenProvider = ServiceLocator.getInstance().superAppTokenProvider

        return when {
            // Если RuStore установлен на устройстве, то получаем токен от приложения RuStore
            RuStoreUtils.isRuStoreInstalled(context) -> {
                val ruStoreAppPayTokenProvider = ServiceLocator.getInstance().ruStoreAppPayTokenProvider
                suspendCancellableCoroutine {
                    try {
                        ruStoreAppPayTokenProvider.getPayTokenInternal(context, fraudData, showLoginDialogOnError, { payToken ->
                            if (it.isActive) {
                                it.resume(payToken)
                            }
                        }, { exception ->
                            if (it.isActive) {
                                it.resumeWithException(exception)
                            }
                        })
                    } catch (e: Exception) {
                        // Exceptions thrown synchronously by getPayTokenInternal, such as
                        // RuStoreOutdatedException, are passed out through the same continuation
                        // instead of escaping the builder.
                        Log.e("PayTokenRepository", "getPayToken", e)
                        if (it.isActive) {
                            it.resumeWithException(e)
                        }
                    }
                }
            }

            // Если RuStore не установлен на устройстве, но задан провайдер токена суперапп,
            // то получаем токен через SmartPayTokenInteractor
            superAppTokenProvider != null -> {
                val smartPayTokenInteractor = ServiceLocator.getInstance().smartPayTokenInteractor
                // superAppTokenProvider.getToken() runs before the exchange, and only tokenValue
                // of the result is returned.
                return smartPayTokenInteractor.obtainSmartPayToken(
                    context.packageName,
                    superAppTokenProvider.getToken(),
                    showLoginDialogOnError
                ).tokenValue
            }

            else -> {
                throw RuStoreNotInstalledException()
            }
        }
    }
}
