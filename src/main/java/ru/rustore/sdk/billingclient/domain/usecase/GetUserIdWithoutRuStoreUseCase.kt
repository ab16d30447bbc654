/*
 * Reads the user id from the locally stored SmartPay token and throws IllegalArgumentException
 * when no token is stored.
 */
package ru.rustore.sdk.billingclient.domain.usecase

import ru.rustore.sdk.billingclient.data.repository.SmartPayTokenRepository

internal class GetUserIdWithoutRuStoreUseCase(
    private val repository: SmartPayTokenRepository
) {

    fun getUserId(): Long {
        val token = repository.localToken
        return requireNotNull(token?.userId).value
    }
}
