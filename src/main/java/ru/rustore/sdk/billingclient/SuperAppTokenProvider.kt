package ru.rustore.sdk.billingclient

import ru.rustore.sdk.billingclient.domain.model.SuperAppToken

/**
 * Контракт для получения [SuperAppToken].
 */
interface SuperAppTokenProvider {
    /* Имплементация метода возвращает [SuperAppToken] */
    fun getToken(): SuperAppToken
}
