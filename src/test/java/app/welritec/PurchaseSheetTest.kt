package app.welritec

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.database.DatabaseBuilder
import java.time.Duration
import app.loading.LoadingFragment
import app.onlinePaymentSheet
import app.payment.PaymentErrorFragment
import app.welritec.ui.WelritecNativeFragment
import billing.BillingOptions
import cards.CardsFragment
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity
import invoice.details.InvoiceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    private val backend = PaymentsBackend()
    private lateinit var client: RuStoreBillingClientImpl

    @Before
    fun start() {
        backend.start()
        onlinePaymentSheet(context)
        client = RuStoreBillingClientImpl(context, DatabaseBuilder(), null, BillingOptions(4), true)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun purchaseOpensTheSheetAndBackCancelsIt() {
        val purchase = buy()
        val sheet = openSheet()
        awaitMain { client.paymentSheet.sheetStateManager.state is InvoiceCreatedPurchaseState }

        sheet.get().onBackPressedDispatcher.onBackPressed()

        val failure = awaitFailure(purchase)
        assertEquals("The purchase of $PRODUCT was cancelled", failure.message)
        assertTrue(sheet.get().isFinishing)
    }

    @Test
    fun anUnpaidCardPaymentShowsTheErrorWhoseButtonOpensTheSavedCardsToPickAnother() {
        val purchase = buy()
        val sheet = openSheet()
        // The invoice's first way is the card way, with the first saved card picked.
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Pay with Visa •• 4242" }

        // Paying by it: the backend leaves the payment unpaid, however often its status is asked for.
        payButton(sheet)!!.performClick()
        awaitMain { screen(sheet) is PaymentErrorFragment }
        sheet.get().findViewById<View>(R.id.partnerButton).performClick()
        val cards = { sheet.get().findViewById<RecyclerView>(ResIds.cardsList) }
        awaitMain { screen(sheet) is CardsFragment && cards()?.childCount == 2 }
        cards().getChildAt(1).performClick()

        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.text.toString() == "Pay with Mir •• 1234" }
        awaitMain { sheet.get().onBackPressedDispatcher.onBackPressed(); purchase.isCompleted }
    }

    @Test
    fun aPaidPaymentEndsWithTheResultScreenAndThePurchaseIsPaid() {
        backend.paymentsSucceed = true
        val purchase = buy()
        val sheet = openSheet()
        awaitMain { screen(sheet) is InvoiceFragment && payButton(sheet)?.visibility == View.VISIBLE }

        payButton(sheet)!!.performClick()
        awaitMain { screen(sheet) is PaymentErrorFragment }
        sheet.get().findViewById<View>(R.id.partnerButton).performClick()

        awaitMain { purchase.isCompleted }
        assertTrue(purchase.getCompleted().isSuccess)
        assertTrue(sheet.get().isFinishing)
    }

    @Test
    fun aBackendFailureShowsTheErrorScreen() {
        backend.apiErrorCode = 40001
        buy()
        val sheet = openSheet()

        awaitMain { screen(sheet) is PaymentErrorFragment }
        assertTrue(client.paymentSheet.sheetStateManager.state is FailedPurchaseState)
    }

    private fun buy(): Deferred<Result<Any>> =
        CoroutineScope(Dispatchers.IO).async { runCatching { PurchasesUseCase.k(client.a(), PRODUCT).c() } }

    /** The sheet's activity the purchase started, with the loading screen on it. */
    private fun openSheet(): ActivityController<WelritecNativeActivity> {
        val application = shadowOf(context as android.app.Application)
        var intent: android.content.Intent? = null
        awaitMain { application.nextStartedActivity?.also { intent = it } != null }
        assertEquals(WelritecNativeActivity::class.java.name, intent!!.component!!.className)
        val sheet = Robolectric.buildActivity(WelritecNativeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(sheet) is LoadingFragment || client.paymentSheet.sheetStateManager.state !is payment.flow.StartedPurchaseState)
        return sheet
    }

    private fun screen(sheet: ActivityController<WelritecNativeActivity>): Fragment? {
        val root = sheet.get().supportFragmentManager.findFragmentByTag(WelritecNativeFragment::class.java.name)
        return root?.childFragmentManager?.findFragmentById(ResIds.fragmentContainer)
    }

    private fun payButton(sheet: ActivityController<WelritecNativeActivity>): TextView? =
        sheet.get().findViewById(R.id.welritec_invoice_payment_button)

    private fun awaitFailure(purchase: Deferred<Result<Any>>): Throwable {
        awaitMain { purchase.isCompleted }
        return purchase.getCompleted().exceptionOrNull()!!
    }

    /**
     * Runs the main looper until [done] holds (the backend and the store app answer on other threads); its clock moves
     * on too, for the waits between status polls.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private companion object {
        const val PRODUCT = "subscription_100"
    }
}
