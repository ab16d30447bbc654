/*
 * Checks how long the payment sheet's token provider reuses a pay token from a locally started
 * SmartPayTokenBackend. Setup gives Robolectric's package a signing certificate, selects a store
 * app that is not installed and puts a fixed super-app token provider in the ServiceLocator.
 * restore() clears the provider, signs the store app back in and shuts the backend down. The test
 * counts the tokens the backend has issued while ShadowSystemClock moves time forward.
 */
package ru.rustore.sdk.billingclient.provider

import android.content.Context
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import app.database.DatabaseBuilder
import billing.BillingOptions
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.rustore.backend.SmartPayTokenBackend
import ru.rustore.sdk.billingclient.SuperAppTokenProvider
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.rustore.sdk.billingclient.di.ServiceLocator
import ru.rustore.sdk.billingclient.domain.model.SuperAppToken
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState

/** Without the store app, the payment sheet's pay token comes from the token backend for the super-app's token. */
@RunWith(RobolectricTestRunner::class)
class WelritecTokenProviderImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = SmartPayTokenBackend()

    /** The payment sheet's token provider, as the billing client (made as app/di/SwitchingProvider makes it) gives it. */
    private val tokens = RuStoreBillingClientImpl(context, DatabaseBuilder(), null, BillingOptions(4), true)
        .paymentSheet.tokenProvider

    @Before
    fun withoutTheStoreApp() {
        backend.start()
        // The app's signing certificate, which the token backend is sent (Robolectric's package has none).
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("308201a2"))) }
        StoreApp.select(context, StoreAppState.NOT_INSTALLED)
        // The ServiceLocator is a process-wide singleton, which is why restore() sets this back to
        // null so that later tests do not get this provider.
        ServiceLocator.getInstance().superAppTokenProvider = object : SuperAppTokenProvider {
            override fun getToken() = SuperAppToken().apply { tokenValue = "super-app-token"; appId = 42 }
        }
    }

    @After
    fun restore() {
        ServiceLocator.getInstance().superAppTokenProvider = null
        StoreApp.select(context, StoreAppState.SIGNED_IN)
        backend.shutdown()
    }

    @Test
    fun theTokenIsKeptUntilLessThanAMinuteOfItIsLeft() {
        // 2: the last token failed, so a new one is asked for
        val token = runBlocking { tokens.requestToken(2) }.token
        assertEquals(1, backend.tokensIssued)
        // A request with 1 gets the same cached token back, and the backend's count stays at one.
        assertEquals(token, runBlocking { tokens.requestToken(1) }.token)

        // Advancing by TTL minus 61 s leaves the token 61 s of life, one second over a minute, so
        // it is still kept.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(SmartPayTokenBackend.TTL_SECONDS - 61L))
        assertEquals(token, runBlocking { tokens.requestToken(1) }.token)
        // Two more seconds leave 59 s, which is under a minute, so the next request fetches a
        // second token.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertNotEquals(token, runBlocking { tokens.requestToken(1) }.token)
        assertEquals(2, backend.tokensIssued)
    }
}
