/*
 * Subscription screen tests on the real MainActivity, against a local payments backend started and
 * stopped around each test. The screen is reached from the chat's status text or from the drawer.
 * Buying opens the payment sheet's activity, which closeSheet takes from the started-activities
 * queue and closes with back. Whether a purchase comes back paid depends on the billing client's
 * static purchasesPaid flag, which is reset after every test. The daily limit is tested through
 * the counter and the counterTimestamp preference.
 */
package app.chat

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.AppRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.rustore.backend.PaymentsBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.models.TimeoutState
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    @get:Rule
    val rule = AppRule()

    private val model: SubscriptionsViewModel
        get() = ViewModelProvider(rule.activity)[SubscriptionsViewModel::class.java]

    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    /**
     * Waits up to five seconds for any node showing exactly this text.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private val backend = PaymentsBackend()

    @Before
    fun startBackend() {
        backend.start()
    }

    @After
    fun unpaid() {
        // The flag is static and outlives the test, so it is cleared for the next one.
        RuStoreBillingClientImpl.purchasesPaid = false
        backend.shutdown()
    }

    /** The purchase opened the payment sheet: the user closes it. */
    private fun closeSheet() {
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so the one kept is the
        // first activity started once waiting begins.
        rule.waitUntil(5_000) { application.nextStartedActivity?.also { intent = it } != null }
        // Robolectric only records the intent, so the sheet's activity is built and set up from it
        // by hand.
        val sheet = Robolectric.buildActivity(WelritecNativeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing back on the sheet is the user closing it without paying.
        sheet.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenOpensFromTheChatAndTheDrawerWithTheProductsAndBackReturns() {
        // This is the status for the default tier with 0 requests used; tapping its text opens the
        // screen.
        val status = text(R.string.subscription_status, text(R.string.subscription_default), 0)
        rule.onNodeWithText(status).performClick()
        waitFor("100 requests a day")
        rule.onNodeWithText("500 requests a day").assertIsDisplayed()
        rule.onNodeWithText("Test subscription").assertIsDisplayed()
        // No purchase has run yet, so the status message is empty.
        assertEquals("", model.statusFlow.value)
        rule.onNodeWithText(text(R.string.back)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText(status).assertIsDisplayed()

        rule.onNodeWithContentDescription("menu").performClick()
        rule.onNodeWithText(text(R.string.drawer_subscriptions)).performClick()
        waitFor("100 requests a day")
    }

    @Test
    fun aPurchaseIsUnpaidUnlessTheStandInIsToldToPayThenTheTierChangesAndTheCounterResets() {
        runBlocking { model.incrementCounter() }
        // After one increment the status shows 1 request used.
        rule.onNodeWithText(text(R.string.subscription_status, text(R.string.subscription_default), 1)).performClick()
        waitFor("100 requests a day")
        rule.onNodeWithText("100 requests a day").performClick()
        closeSheet()
        waitFor(text(R.string.purchase_not_completed, "100 requests a day"))
        // Closing the sheet without paying leaves the user with no subscription.
        assertEquals(Subscription.SubscriptionNone, model.subscriptionFlow.value)

        // With the flag set, the next purchase comes back paid.
        RuStoreBillingClientImpl.purchasesPaid = true
        rule.onNodeWithText("100 requests a day").performClick()
        waitFor(text(R.string.purchase_completed, "100 requests a day"))
        assertEquals(Subscription.Subscription100, model.subscriptionFlow.value)
        // The counter is the second value of the combined state's pair, and a completed purchase
        // sets it back to 0.
        assertEquals(0, runBlocking { model.combinedState.first() }.second)
    }

    @Test
    fun theDailyLimitHoldsForTwentyHoursAfterTheLastCountedRequest() {
        val subscriptions = model
        runBlocking {
            assertEquals(TimeoutState.READY, subscriptions.checkTimeout())
            repeat(9) { subscriptions.incrementCounter() }
            assertEquals(TimeoutState.READY, subscriptions.checkTimeout())
            // Nine increments still leave the state READY; the tenth turns it into LONG_WAIT.
            subscriptions.incrementCounter()
            assertEquals(TimeoutState.LONG_WAIT, subscriptions.checkTimeout())
        }
        // Moving the timestamp back 72,000,000 ms plus one more second puts it just past the
        // 20-hour window, so the state is READY again and the counter reads 0.
        rule.activity.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE).edit()
            .putLong("counterTimestamp", System.currentTimeMillis() - 20 * 60 * 60 * 1000L - 1000).commit()
        runBlocking {
            assertEquals(TimeoutState.READY, subscriptions.checkTimeout())
            assertEquals(0, subscriptions.combinedState.first().second)
        }
    }
}
