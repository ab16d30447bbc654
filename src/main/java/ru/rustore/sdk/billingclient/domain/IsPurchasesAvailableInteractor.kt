/*
 * Checks on the IO dispatcher whether purchases can be made by getting a pay token and then
 * finding the user id. Any exception along the way becomes an Unavailable result instead of being
 * thrown to the caller.
 */
package ru.rustore.sdk.billingclient.domain

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.rustore.sdk.billingclient.data.PayTokenProvider
import ru.rustore.sdk.billingclient.di.ServiceLocator
import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult
import ru.rustore.sdk.core.user.UserProfileProvider
import ru.rustore.sdk.core.util.RuStoreUtils

internal class IsPurchasesAvailableInteractor(
    private val payTokenProvider: PayTokenProvider,
    private val userProfileProvider: UserProfileProvider,
    private val context: Context,
    private val applicationId: String
) {

    suspend operator fun invoke(): PurchaseAvailabilityResult = withContext(Dispatchers.IO) {
        runCatching {
            // The returned token is dropped after the blank check, so only a failed or blank
            // result changes the outcome.
            payTokenProvider
                .provide(
                    context = context,
                    showLoginDialogOnError = true,
                    fraudData = applicationId
                )
                .also {
                    // A blank token makes check throw IllegalStateException, which runCatching
                    // turns into Unavailable.
                    check(it.isNotBlank())
                }
            // Without RuStore the user id is taken from the locally stored SmartPay token
            val userId =
                if(!RuStoreUtils.isRuStoreInstalled(context)) {
                    ServiceLocator.getInstance().userIdWithoutRuStoreUseCase.getUserId()
                } else {
                    userProfileProvider.getUserProfile(
                        context = context,
                        applicationId = applicationId
                    ).userId
                }
            PurchaseAvailabilityResult.Available(userId)
        }.getOrElse {
            // Here it is the first exception thrown by any step above, whether from the token
            // fetch or the user id lookup.
            PurchaseAvailabilityResult.Unavailable(it)
        }
    }
}
