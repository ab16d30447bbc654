package ru.rustore.sdk.billingclient.domain.usecase

import ru.rustore.sdk.billingclient.data.repository.TimeRepository
import ru.rustore.sdk.billingclient.domain.model.SmartPayToken

class IsSmartPayTokenExpiredUseCase(
    private val repository: TimeRepository
) {

    // The token counts as expired once less than TTL_DIFF seconds of its lifetime remain
    fun isExpired(token: SmartPayToken): Boolean {
        // Times are in milliseconds and activeTime is in seconds. The division truncates: with
        // activeTime 3600 and 3,541,500 ms elapsed, 3541 s have passed and 59 remain, so the token
        // is expired.
        val secondsPassed = (repository.elapsedRealtime - token.receivingTime) / MS_IN_SEC
        val expirationTimeDiff = token.activeTime - secondsPassed

        return expirationTimeDiff < TTL_DIFF
    }

    private companion object {

        const val MS_IN_SEC = 1000
        const val TTL_DIFF = 60
    }
}
