/*
 * Keeps one smart pay token in memory; it reads null until set, and each set replaces the last
 * one.
 */
package ru.rustore.sdk.billingclient.data.datasource

import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenDto

internal class LocalSmartPayTokenDataSource {

    private var token: SmartPayTokenDto? = null

    var smartPayToken: SmartPayTokenDto?
        get() = token
        set(appAuthenticationDto) {
            token = appAuthenticationDto
        }
}
