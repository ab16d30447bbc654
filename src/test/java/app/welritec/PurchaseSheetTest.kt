/*
 * Runs whole purchases: the billing client starts a purchase on an IO coroutine, which starts the
 * sheet activity; the test takes that intent from the application's shadow, builds the activity
 * from it, and steps through screens by reading the root fragment's child container. A local
 * payments backend is started before and shut down after each test, and its switches (saved cards,
 * success, error code) shape the invoice and the payment answers. Every step waits with awaitMain
 * for a condition on the screen or state instead of assuming timing. The purchase's Deferred ends
 * with a failure on cancel and a success once a payment is paid.
 */
package app.welritec

import app.awaitMain
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cards.PaymentFragment
import app.database.DatabaseBuilder
import app.loading.LoadingFragment
import app.onlinePaymentSheet
import app.installTinkoffBankApp
import app.payment.PaymentErrorFragment
import app.welritec.ui.WelritecNativeFragment
import billing.BillingOptions
import confirmation.ConfirmationFragment
import phone.PhoneInputFragment
import app.webview.WebPaymentFragment
import app.ui.screens.CardSavingFragment
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity
import invoice.details.InvoiceFragment
import manualupdate.ManualUpdateFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import payment.flow.FailedPurchaseState
import payment.flow.InvoiceCreatedPurchaseState
import res.ResIds
import ru.rustore.backend.PaymentsBackend
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase
import ru.talrotia.gpt.chat.mobile.R

/** A purchase through the billing client opens the payment sheet, which creates the purchase at the backend. */
@RunWith(RobolectricTestRunner::class)
class PurchaseSheetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so the backend's switches never carry over between
     * tests.
     */
    private val backend = PaymentsBackend()
    /**
     * Built anew in start before each test; the tests follow the flow through its paymentSheet's
     * state manager.
     */
    private lateinit var client: RuStoreBillingClientImpl

    @Before
    fun start() {
        // Each test's sheet builds its own graph, whether or not an earlier test's sheet was closed.
        com.bumptech.glide.e_2.b = null
        backend.start()
        onlinePaymentSheet(context)
        client = RuStoreBillingClientImpl(context, DatabaseBuilder(), null, BillingOptions(4), true)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun purchaseOpensTheSheetAndBackCancelsIt() {
        // The purchase comes first: the sheet's intent appears only once it has started, and
        // openSheet waits for that intent.
        val purchase = buy()
        val sheet = openSheet()
        // Waits on the flow's state rather than a screen, so back is pressed only after the
        // invoice was created.
        awaitMain { client.paymentSheet.sheetStateManager.state is InvoiceCreatedPurchaseState }

        // Back goes through the activity's dispatcher, as a system back would.
        sheet.get().onBackPressedDispatcher.onBackPressed()

        val failure = awaitFailure(purchase)
        assertEquals("The purchase of $PRODUCT was cancelled", failure.message)
        assertTrue(sheet.get().isFinishing)
    }

    @Test
    fun theInvoiceScreensCloseIconCancelsThePurchase() {
        val purchase = buy()
        val sheet = openSheet()
        // The lambda looks the icon up again on each poll, since it does not exist until the
        // invoice screen is in place.
        val close = { sheet.get().findViewById<View>(R.id.welritec_invoice_icon_close) }
        // Both must hold: the invoice screen in the container and the icon visible, so the click
        // never reaches a hidden view.
        awaitMain { screen(sheet) is InvoiceFragment && close()?.visibility == View.VISIBLE }

        close().performClick()

        assertEquals("The purchase of $PRODUCT was cancelled", awaitFailure(purchase).message)
        // Here finishing is awaited, because the close icon's path may end the activity after the
        // purchase result.
        awaitMain { sheet.get().isFinishing }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun anUnpaidCardPaymentShowsTheErrorWhoseButtonOpensTheSavedCardsToPickAnother() {
        val purchase = buy()
        val sheet = openSheet()
        // The invoice's first way is the card way, with the first saved card picked.
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Pay with Visa •• 4242" }

        val cards = openSavedCardsAfterAnUnpaidPayment(sheet)
        // The saved cards hide the invoice under them: a touch on its pay button, below the cards, does not reach it.
        var reached = false
        // The listener returns false, so it only records the touch and leaves the button's own
        // handling in place.
        payButton(sheet)!!.setOnTouchListener { _, _ -> reached = true; false }
        // The tap goes through the window's decor view, so whatever lies over the button gets it
        // first.
        touch(sheet, payButton(sheet)!!)
        assertFalse(reached)
        // Child 1 is the second saved card; picking it returns to the invoice with that card on
        // the pay button.
        cards.getChildAt(1).performClick()

        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Pay with Mir •• 1234" }
        // The press is repeated on each poll until the purchase completes, whatever number of
        // screens lie under the current one.
        awaitMain { sheet.get().onBackPressedDispatcher.onBackPressed(); purchase.isCompleted }
    }

    @Test
    fun addCardAndPayOnTheSavedCardsOpensThePaymentPage() {
        val purchase = buy()
        val sheet = openSheet()
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Pay with Visa •• 4242" }
        // The returned list is not needed here; only reaching the saved cards matters.
        openSavedCardsAfterAnUnpaidPayment(sheet)

        // The invoice offers a new card ("new"); the user has saved cards, so the card goes in on the payment page.
        val addCardAndPay = sheet.get().findViewById<View>(R.id.cards_add_card_and_pay)
        awaitMain { addCardAndPay.visibility == View.VISIBLE }
        addCardAndPay.performClick()
        // The payment page is a dialog under its class-name tag, not a screen in the container, so
        // it is looked up by tag.
        awaitMain { root(sheet)?.childFragmentManager?.findFragmentByTag(WebPaymentFragment::class.java.name) != null }
        awaitMain { sheet.get().onBackPressedDispatcher.onBackPressed(); purchase.isCompleted }
    }

    @Test
    fun withoutSavedCardsAddCardAndPayAsksWhetherToSaveTheCardBeforeThePaymentPage() {
        // Set before buy, so the invoice the backend builds has no saved cards.
        backend.userHasSavedCards = false
        val purchase = buy()
        val sheet = openSheet()
        // With no card to pay with, the card way's button asks to add one.
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Add a card and pay" }

        // No card to pay with: the card way opens the (empty) saved cards, whose "add card and pay" asks first.
        payButton(sheet)!!.performClick()
        awaitMain { screen(sheet) is PaymentFragment }
        val addCardAndPay = sheet.get().findViewById<View>(R.id.cards_add_card_and_pay)
        awaitMain { addCardAndPay.visibility == View.VISIBLE }
        addCardAndPay.performClick()
        awaitMain { screen(sheet) is CardSavingFragment }
        // Declining to save the card still leads on to the payment page, as the next wait shows.
        sheet.get().findViewById<View>(R.id.btn_cancel).performClick()

        awaitMain { root(sheet)?.childFragmentManager?.findFragmentByTag(WebPaymentFragment::class.java.name) != null }
        // The purchase stays pending while the payment page is open.
        assertFalse(purchase.isCompleted)
    }

    @Test
    fun aPhonePaymentAsksForTheNumberThenTheSmsCodeAndEndsUnpaid() {
        val purchase = buy()
        val sheet = openSheet()
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.visibility == View.VISIBLE }
        val ways = sheet.get().findViewById<android.view.ViewGroup>(R.id.welritec_invoice_torla_nor)
        // The invoice lists Tinkoff Pay too, but without the bank app the way is not offered.
        awaitMain { ways.childCount > 0 }
        // Four ways: of the invoice's five, the bank-app way is left out when its app is not
        // installed.
        assertEquals(4, ways.childCount)
        // Index 2 is the phone way, as the wait for the phone screen confirms.
        ways.getChildAt(2).performClick()
        // The click is repeated inside the poll until the phone screen appears, in case the
        // selection has not reached the pay button yet.
        awaitMain { payButton(sheet)!!.performClick(); screen(sheet) is PhoneInputFragment }

        val getCode = sheet.get().findViewById<View>(R.id.welritec_phone_button)
        val phone = sheet.get().findViewById<EditText>(R.id.welritec_phone_input)
        "916123456".forEach { phone.text.append(it) }
        // Nine digits are not a full number, so the button stays disabled until the tenth.
        assertFalse(getCode.isEnabled)
        phone.text.append("7")
        // The typed digits 9161234567 come back with the country prefix and grouping added.
        assertEquals("+7 (916) 123-45-67", phone.text.toString())
        getCode.performClick()

        awaitMain { screen(sheet) is ConfirmationFragment }
        // The message shows the same number in plain international form, +79161234567.
        assertEquals("The code was sent to +79161234567", sheet.get().findViewById<TextView>(R.id.welritec_sms_message).text.toString())
        val resend = sheet.get().findViewById<TextView>(R.id.welritec_sms_resend)
        // A pair lets one assert check both the countdown text and that resending is disabled.
        assertEquals("A new code in 60 s" to false, resend.text.toString() to resend.isEnabled)
        val code = sheet.get().findViewById<EditText>(R.id.welritec_sms_code)
        val confirm = sheet.get().findViewById<View>(R.id.welritec_sms_confirm)
        // The backend keeps the code it sent per number; the !! fails the test if no code went to
        // this one.
        val sent = backend.smsSentTo("+79161234567")!!
        // One digit short keeps confirm disabled; the full code enables it.
        code.setText(sent.dropLast(1))
        awaitMain { !confirm.isEnabled }
        code.setText(sent)
        awaitMain { confirm.isEnabled }
        confirm.performClick()

        awaitMain { screen(sheet) is PaymentErrorFragment }
        // The error screen here means an unpaid outcome, so the purchase is still pending.
        assertFalse(purchase.isCompleted)
        // Back on the error screen closes the sheet through the SMS screen under it (ActionFunction 28).
        sheet.get().onBackPressedDispatcher.onBackPressed()
        assertEquals("The purchase of $PRODUCT was cancelled", awaitFailure(purchase).message)
    }

    @Test
    fun withTheBankAppTinkoffPayOpensItWithTheLinkAndTheAwaitingScreenAsksForTheStatus() {
        // Installed before buy, so the invoice screen finds the app when it lists the ways.
        installTinkoffBankApp(context)
        val purchase = buy()
        val sheet = openSheet()
        // The invoice lists Tinkoff Pay last; with the bank app installed the way shows.
        val ways = { sheet.get().findViewById<android.view.ViewGroup>(R.id.welritec_invoice_torla_nor) }
        // Five ways with the app installed, against four in the phone test.
        awaitMain { screen(sheet) is InvoiceFragment && ways().childCount == 5 }
        val tinkoff = { ways().getChildAt(4) as android.widget.CheckedTextView }
        assertEquals("Tinkoff Pay", tinkoff().text.toString())
        tinkoff().performClick()
        // Waits for the check before paying, so the pay button acts on this way.
        awaitMain { tinkoff().isChecked }
        payButton(sheet)!!.performClick()

        awaitMain { screen(sheet) is ManualUpdateFragment }
        // The bank app was started (through a chooser) with the backend's link.
        val chooser = shadowOf(context as android.app.Application).nextStartedActivity
        @Suppress("DEPRECATION")
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!
        // The link is the backend's link with the invoice id, which begins with the product id and
        // a dot.
        assertTrue(link.startsWith("${PaymentsBackend.TINKOFF_BANK_LINK}?invoiceId=$PRODUCT."))
        val message = sheet.get().findViewById<TextView>(R.id.welritec_manual_update_message)
        assertEquals("The payment is awaited in the bank app", message.text.toString())
        // The status check asks the backend, which has not marked the payment paid, so the flow
        // ends on the error screen.
        sheet.get().findViewById<View>(R.id.welritec_manual_update_check).performClick()

        awaitMain { screen(sheet) is PaymentErrorFragment }
        assertEquals("The payment did not go through", sheet.get().findViewById<TextView>(R.id.title).text.toString())
        sheet.get().onBackPressedDispatcher.onBackPressed()
        assertEquals("The purchase of $PRODUCT was cancelled", awaitFailure(purchase).message)
    }

    @Test
    fun aPaidPaymentEndsWithTheResultScreenAndThePurchaseIsPaid() {
        // Set before buy, so the first payment the sheet sends is paid.
        backend.paymentsSucceed = true
        val purchase = buy()
        val sheet = openSheet()
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.visibility == View.VISIBLE }

        payButton(sheet)!!.performClick()
        // The same error fragment class serves as the result screen for a paid payment.
        awaitMain { screen(sheet) is PaymentErrorFragment }
        // The result screen's button finishes the sheet and completes the purchase successfully.
        sheet.get().findViewById<View>(R.id.partnerButton).performClick()

        awaitMain { purchase.isCompleted }
        assertTrue(purchase.getCompleted().isSuccess)
        assertTrue(sheet.get().isFinishing)
    }

    @Test
    fun aBackendFailureShowsTheErrorScreen() {
        // Set before buy, so the backend refuses the purchase and the sheet never reaches the
        // invoice.
        backend.apiErrorCode = 40001
        val purchase = buy()
        val sheet = openSheet()

        awaitMain { screen(sheet) is PaymentErrorFragment }
        // The failed state is what the error screen was shown for.
        assertTrue(client.paymentSheet.sheetStateManager.state is FailedPurchaseState)
        sheet.get().onBackPressedDispatcher.onBackPressed()
        // Only that the purchase failed is checked, not its message.
        awaitFailure(purchase)
    }

    /** Pays by the picked card: the backend leaves it unpaid, and the error screen's button opens the saved cards. */
    private fun openSavedCardsAfterAnUnpaidPayment(sheet: ActivityController<WelritecNativeActivity>): RecyclerView {
        // The first pay uses the picked card; without paymentsSucceed the backend leaves it
        // unpaid.
        payButton(sheet)!!.performClick()
        awaitMain { screen(sheet) is PaymentErrorFragment }
        sheet.get().findViewById<View>(R.id.partnerButton).performClick()
        val cards = { sheet.get().findViewById<RecyclerView>(ResIds.cardsList) }
        // Two rows, one for each of the backend's saved cards.
        awaitMain { screen(sheet) is PaymentFragment && cards()?.childCount == 2 }
        return cards()
    }

    /** A finger's tap on the middle of the view, through the sheet's window. */
    private fun touch(sheet: ActivityController<WelritecNativeActivity>, view: View) {
        // getLocationInWindow fills the array with the view's x and y in the window.
        val at = IntArray(2).also(view::getLocationInWindow)
        // Down and up share one time, a tap with no hold.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The event goes to the middle of the view, with no modifier keys.
            sheet.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Draining runs any click work the tap posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The call runs on IO so the main looper stays free for the sheet while the purchase waits for
     * its outcome; runCatching keeps a failed purchase as a Result, so awaitFailure reads the
     * exception instead of the Deferred throwing.
     */
    private fun buy(): Deferred<Result<Any>> =
        CoroutineScope(Dispatchers.IO).async { runCatching { PurchasesUseCase.k(client.a(), PRODUCT).c() } }

    /** The sheet's activity the purchase started, with the loading screen on it. */
    private fun openSheet(): ActivityController<WelritecNativeActivity> {
        // The application's shadow records every activity started from the app context.
        val application = shadowOf(context as android.app.Application)
        var intent: android.content.Intent? = null
        // Waits until the purchase starts an activity and keeps that intent.
        awaitMain { application.nextStartedActivity?.also { intent = it } != null }
        // The started activity must be the sheet.
        assertEquals(WelritecNativeActivity::class.java.name, intent!!.component!!.className)
        // Built from the captured intent, so the sheet gets the purchase's extras.
        val sheet = Robolectric.buildActivity(WelritecNativeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Either the loading screen is up or the flow has already left the started state, since a
        // quick backend answer may move past loading first.
        assertTrue(screen(sheet) is LoadingFragment || client.paymentSheet.sheetStateManager.state !is payment.flow.StartedPurchaseState)
        return sheet
    }

    private fun root(sheet: ActivityController<WelritecNativeActivity>): Fragment? =
        sheet.get().supportFragmentManager.findFragmentByTag(WelritecNativeFragment::class.java.name)

    /**
     * The current screen is whatever the root's child manager holds in the fragment container.
     */
    private fun screen(sheet: ActivityController<WelritecNativeActivity>): Fragment? =
        root(sheet)?.childFragmentManager?.findFragmentById(ResIds.fragmentContainer)

    private fun payButton(sheet: ActivityController<WelritecNativeActivity>): TextView? =
        sheet.get().findViewById(R.id.welritec_invoice_payment_button)

    /**
     * The !! fails the test if the purchase ended successfully.
     */
    private fun awaitFailure(purchase: Deferred<Result<Any>>): Throwable {
        awaitMain { purchase.isCompleted }
        return purchase.getCompleted().exceptionOrNull()!!
    }

    private companion object {
        /**
         * Invoice ids and the bank app's link begin with this product id.
         */
        const val PRODUCT = "subscription_100"
    }
}
