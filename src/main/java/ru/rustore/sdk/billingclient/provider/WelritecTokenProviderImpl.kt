package ru.rustore.sdk.billingclient.provider

import android.content.Context
import bb.b_2
import cb.f_2
import ru.rustore.sdk.billingclient.data.PayTokenProvider

internal class WelritecTokenProviderImpl(
    private val payTokenProvider: PayTokenProvider,
    private val androidContext: Context,
    private val applicationId: String
) : b_2 {

    /**
     * Every code other than 2, including unknown codes, requests a non-sandbox token.
     */
    override suspend fun requestToken(
        environment: Int
    ): f_2 {
        // environment code 2 selects the sandbox
        val isSandbox = environment == 2
        val json = payTokenProvider.provide(
            androidContext = androidContext,
            isSandbox = isSandbox,
            applicationId = applicationId
        )
        // The provider's JSON is passed to f_2 as is.
        return f_2(json)
    }
}
