package ru.rustore.sdk.billingclient.domain.usecase

import ru.rustore.sdk.billingclient.data.repository.SmartPayTokenRepository

class GetUserIdWithoutRuStoreUseCase(
    private val repository: SmartPayTokenRepository
) {

    /**
     * Throws IllegalArgumentException when no local token is stored.
     */
    fun getUserId(): Long {
        val token = repository.getLocalToken()
        return requireNotNull(token?.userId).value
    }
}
