/*
 * Obtains a SmartPay token from the remote source using the super-app token's app id and value,
 * the provider id and mapped signatures. It then converts the response to the domain model along
 * with the current elapsed realtime, and persists it locally as a DTO. localToken reads that
 * stored DTO back and returns null when the local source holds none.
 */
package ru.rustore.sdk.billingclient.data.repository

import android.content.pm.Signature
import ru.rustore.sdk.billingclient.data.datasource.LocalSmartPayTokenDataSource
import ru.rustore.sdk.billingclient.data.datasource.RemoteSmartPayTokenDataSource
import ru.rustore.sdk.billingclient.data.datasource.TimeDataSource
import ru.rustore.sdk.billingclient.data.mapper.SignatureMapper
import ru.rustore.sdk.billingclient.data.mapper.SmartPayTokenMapper
import ru.rustore.sdk.billingclient.domain.model.SmartPayToken
import ru.rustore.sdk.billingclient.domain.model.SuperAppToken

internal class SmartPayTokenRepository(
    private val remoteSmartPayTokenDataSource: RemoteSmartPayTokenDataSource,
    private val localSmartPayTokenDataSource: LocalSmartPayTokenDataSource,
    private val timeDataSource: TimeDataSource,
    private val smartPayTokenMapper: SmartPayTokenMapper,
    private val signatureMapper: SignatureMapper
) {

    suspend fun create(
        token: SuperAppToken,
        providerId: String,
        signatures: Array<Signature>
    ): SmartPayToken {
        // Signatures are sent as lowercase hex SHA-256 digests
        val response = remoteSmartPayTokenDataSource.getToken(
            token.appId,
            token.tokenValue,
            providerId,
            signatureMapper.toStringList(signatures)
        )
        // The elapsed realtime handed to the mapper is read only after the network response
        // arrives.
        return smartPayTokenMapper.toSmartPayToken(
            response,
            timeDataSource.executeGetElapsedRealtime()
        ).also {
            // Storing inside also returns to the caller the same token that was saved; if getToken
            // throws, nothing is written.
            localSmartPayTokenDataSource.smartPayToken = smartPayTokenMapper.toDto(it)
        }
    }

    val localToken: SmartPayToken?
        get() = localSmartPayTokenDataSource.smartPayToken?.let {
            smartPayTokenMapper.fromDto(it)
        }

}
