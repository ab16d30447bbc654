/*
 * Returns the locally stored SmartPay token while it is still fresh. Otherwise it creates a new
 * token from the super-app token, the app id and the current signatures.
 */
package ru.rustore.sdk.billingclient.domain

import java.security.NoSuchAlgorithmException
import ru.rustore.sdk.billingclient.data.repository.SignatureRepository
import ru.rustore.sdk.billingclient.data.repository.SmartPayTokenRepository
import ru.rustore.sdk.billingclient.domain.model.SmartPayToken
import ru.rustore.sdk.billingclient.domain.model.SuperAppToken
import ru.rustore.sdk.billingclient.domain.usecase.IsSmartPayTokenExpiredUseCase

internal class SmartPayTokenInteractor(
    private val smartPayTokenRepository: SmartPayTokenRepository,
    private val signatureRepository: SignatureRepository,
    private val isSmartPayTokenExpiredUseCase: IsSmartPayTokenExpiredUseCase
) {

    @Throws(NoSuchAlgorithmException::class)
    suspend fun obtainSmartPayToken(
        appId: String,
        token: SuperAppToken,
        forceRefresh: Boolean
    ): SmartPayToken {
        val localToken = smartPayTokenRepository.localToken
        // Because of short-circuit order, the expiry check runs only on a non-null local token
        // when no refresh is forced.
        return if (forceRefresh || localToken == null || isSmartPayTokenExpiredUseCase.isExpired(localToken)) {
            smartPayTokenRepository.create(
                token = token,
                providerId = appId,
                signatures = signatureRepository.signatures
            )
        } else
            localToken
    }
}
