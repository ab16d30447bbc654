/*
 * Checks how the store app's state reaches the app: through the subscriptions repository's
 * message, and through FeatureAvailabilityProvider's result. The first test loads products signed
 * in and then signed out. Because Robolectric only records started activities, it walks the chain
 * by hand: the AvailabilityCheckActivity launched for the check, the RuStoreBillingClientActivity
 * it starts for a result, the dialog's positive button, and the result handed back. The second
 * test maps each StoreAppState to the exception class that becomes the Unavailable result's cause.
 * signIn() restores the signed-in state after each test.
 */
package ru.rustore.sdk.core.feature

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.SubscriptionRepository
import app.database.DatabaseBuilder
import app.offMain
import billing.BillingOptions
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ru.rustore.sdk.billingclient.impl.AvailabilityCheckActivity
import ru.rustore.sdk.billingclient.presentation.RuStoreBillingClientActivity
import org.junit.After
import app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.rustore.sdk.core.exception.RuStoreFeatureAvailabilityException
import ru.rustore.sdk.core.exception.RuStoreFeatureUnavailableException
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.exception.RuStoreUnknownFeatureException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.core.feature.model.Feature
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.talrotia.gpt.chat.mobile.R
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FeatureAvailabilityProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun signIn() = StoreApp.select(context, StoreAppState.SIGNED_IN)

    @Test
    fun theSubscriptionsScreenLearnsFromTheStoreAppWhetherItCanSell() {
        val repository = SubscriptionRepository(
            context,
            RuStoreBillingClientImpl(context, DatabaseBuilder(), null, BillingOptions(4), true),
            DatabaseBuilder.getDatabase(context)!!.productDao(),
            DatabaseBuilder.getDatabase(context)!!,
        )
        // While signed in, loadProducts returns an empty message.
        assertEquals("", offMain { repository.loadProducts() })
        StoreApp.select(context, StoreAppState.SIGNED_OUT)
        // Started on IO without waiting, because it only completes after the activities below have
        // run on the main looper.
        val message = CoroutineScope(Dispatchers.IO).async { repository.loadProducts() }

        // Signed out: the billing client opens its availability screen for its result, whose dialog offers the
        // store's sign-in page.
        var launch: Intent? = null
        // waitFor polls until an activity has been started, and keeps its intent for building the
        // launcher.
        waitFor { shadowOf(context as Application).nextStartedActivity?.also { launch = it } != null }
        val launcher = Robolectric.buildActivity(AvailabilityCheckActivity::class.java, launch).setup().get()
        // The intent the launcher started for a result is kept, since receiveResult below needs
        // the same request intent.
        val request = shadowOf(launcher).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(RuStoreBillingClientActivity::class.java, request).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button starts the store's sign-in link, and the screen finishes itself.
        assertEquals("rustore://auth", shadowOf(context as Application).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
        // Robolectric does not pass results between activities, so the screen's result code and
        // intent are handed to the launcher here.
        shadowOf(launcher).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        waitFor { message.isCompleted }
        // Being signed out ends as the app's user-unauthorized error string.
        assertEquals(context.getString(R.string.error_rustore_user_unauthorized), message.getCompleted())
    }

    @Test
    fun theStoreAppsAnswersBecomeTheirCauses() {
        // Signed in and asking for purchases, the result is the very Available object.
        assertSame(FeatureAvailabilityResult.Available, check())
        // An unknown feature name is rejected even while the store app is signed in.
        assertEquals(RuStoreUnknownFeatureException::class.java, cause(check("subscriptions")))
        val causes = mapOf(
            StoreAppState.SIGNED_OUT to RuStoreUserUnauthorizedException::class.java,
            StoreAppState.USER_BANNED to RuStoreFeatureAvailabilityException::class.java,
            StoreAppState.APPLICATION_BANNED to RuStoreFeatureUnavailableException::class.java,
            StoreAppState.OUTDATED to RuStoreOutdatedException::class.java,
            StoreAppState.NOT_INSTALLED to RuStoreNotInstalledException::class.java,
        )
        // The state's name is the assertion message, so a failure names the state that mapped to
        // the wrong cause.
        for ((state, cause) in causes) {
            StoreApp.select(context, state)
            assertEquals(state.name, cause, cause(check()))
        }
    }

    /**
     * Runs checkAvailability on Dispatchers.Main.immediate and then idles the main looper, so the
     * coroutine has finished before getCompleted, which throws if it has not.
     */
    private fun check(feature: String = "purchases"): FeatureAvailabilityResult {
        val result = CompletableDeferred<FeatureAvailabilityResult>()
        CoroutineScope(Dispatchers.Main.immediate).launch {
            result.complete(FeatureAvailabilityProvider().checkAvailability(context, Feature(feature)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    /**
     * The cast makes an Available result fail the test with a ClassCastException.
     */
    private fun cause(result: FeatureAvailabilityResult) = (result as FeatureAvailabilityResult.Unavailable).a().javaClass
}
