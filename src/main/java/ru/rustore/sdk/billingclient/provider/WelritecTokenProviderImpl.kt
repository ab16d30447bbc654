package ru.rustore.sdk.billingclient.provider

import android.content.Context
import ru.rustore.sdk.billingclient.data.PayTokenProvider
import tokens.TokenResponse
import welritec.WelritecTokenProvider

internal class WelritecTokenProviderImpl(
    private val payTokenProvider: PayTokenProvider,
    private val androidContext: Context,
    private val applicationId: String
) : WelritecTokenProvider {

    /**
     * Every code other than 2 (TokenWatcher's "unknown error"), 1 (expired) included, asks without the login dialog.
     */
    override suspend fun requestToken(
        environment: Int
    ): TokenResponse {
        // code 2: the last token failed for an unknown reason, so a fresh one is asked for, signing in if need be
        val showLoginDialogOnError = environment == 2
        val json = payTokenProvider.provide(
            context = androidContext,
            showLoginDialogOnError = showLoginDialogOnError,
            fraudData = applicationId
        )
        // The provider's JSON is passed to TokenResponse as is.
        return TokenResponse(json)
    }
}
