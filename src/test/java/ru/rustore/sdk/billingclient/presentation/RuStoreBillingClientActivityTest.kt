/*
 * Launches RuStoreBillingClientActivity with the app's own package as its application id and
 * checks the availability result it finishes with while the store app is signed in. signIn()
 * resets the shared StoreApp selection after each test, so a test that changes it cannot leak that
 * state into others.
 */
package ru.rustore.sdk.billingclient.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult
import ru.rustore.sdk.billingclient.presentation.RuStoreBillingClientActivity.Companion.APPLICATION_ID_KEY
import ru.vk.store.StoreApp
import ru.vk.store.StoreAppState

@RunWith(RobolectricTestRunner::class)
class RuStoreBillingClientActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun signIn() = StoreApp.select(context, StoreAppState.SIGNED_IN)

    @Test
    fun aSignedInUserCanPay() {
        val activity = start()
        // The activity finishes on its own once it has an answer. waitFor polls until then, and
        // the result is only read after that.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The Available result carries StoreApp.USER_ID, the user the signed-in store app reports.
        assertEquals(PurchaseAvailabilityResult.Available(StoreApp.USER_ID), result(activity))
    }

    private fun start(): RuStoreBillingClientActivity = Robolectric.buildActivity(
        RuStoreBillingClientActivity::class.java,
        Intent(context, RuStoreBillingClientActivity::class.java).putExtra(APPLICATION_ID_KEY, context.packageName),
    ).setup().get()

    /** The result as its caller reads it back (API 33+). */
    private fun result(activity: Activity) = androidx.activity.p_2.getPurchaseAvailabilityResult(shadowOf(activity).resultIntent.extras!!)
}
