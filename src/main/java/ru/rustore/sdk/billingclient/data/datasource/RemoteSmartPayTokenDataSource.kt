/*
 * Wraps the token API call. It packs the caller's id, package name, signature strings and super
 * app token into a request body and returns the API's parsed response.
 */
package ru.rustore.sdk.billingclient.data.datasource

import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenBody
import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenResponse
import ru.rustore.sdk.billingclient.data.network.SmartPayTokenApi

internal class RemoteSmartPayTokenDataSource(
    private val api: SmartPayTokenApi
) {

    suspend fun getToken(
        smartPayId: Long,
        superAppToken: String,
        packageName: String,
        signatures: ArrayList<String>
    ): SmartPayTokenResponse {
        // smartPayId is sent as appId. Nothing is caught here, so any exception the API throws
        // reaches the caller as is.
        return api.getToken(
            SmartPayTokenBody(
                appId = smartPayId,
                packageName = packageName,
                signatures = signatures,
                superAppToken = superAppToken
            )
        )
    }
}
