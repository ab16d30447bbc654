package ru.rustore.sdk.billingclient.data.mapper

import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenDto
import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenResponse
import ru.rustore.sdk.billingclient.domain.model.SmartPayToken
import ru.rustore.sdk.billingclient.domain.model.UserId

internal class SmartPayTokenMapper {

    /**
     * The token of a response, received at receivingTime (elapsed realtime, ms). A missing ttl counts as 0 s, so such a
     * token is already expired (IsSmartPayTokenExpiredUseCase).
     */
    fun toSmartPayToken(response: SmartPayTokenResponse, receivingTime: Long): SmartPayToken =
        SmartPayToken(
            tokenValue = response.body.encryptedToken,
            receivingTime = receivingTime,
            userId = UserId(response.body.userId),
            activeTime = response.body.activeTime ?: 0,
        )

    fun toDto(token: SmartPayToken): SmartPayTokenDto =
        SmartPayTokenDto(
            encryptedToken = token.tokenValue,
            activeTime = token.activeTime,
            userId = token.userId.value,
            receivingTime = token.receivingTime,
        )

    /** toDto always sets the ttl and the receiving time; the DTO only allows them to be missing. */
    fun fromDto(dto: SmartPayTokenDto): SmartPayToken =
        SmartPayToken(
            tokenValue = dto.encryptedToken,
            receivingTime = dto.receivingTime ?: 0L,
            userId = UserId(dto.userId),
            activeTime = dto.activeTime ?: 0,
        )
}
