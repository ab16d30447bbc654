/*
 * Shows the invoice details screen in a plain activity, with its view model built by hand from the
 * payment sheet's invoice client, state manager and finish-code receiver, against a local payments
 * backend started before and stopped after each test. show puts the invoice holder and sheet state
 * where the loading screen would leave them, fetches the invoice off the main thread, then wires
 * the way handlers, presenter and view-model provider and adds the fragment. awaitShown repeatedly
 * drains the main looper, lays the view out at a fixed size and checks, because the fetch and the
 * pay button's setup finish at times the test cannot predict.
 */
package invoice.details

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsImpl
import app.invoice.InvoiceHolderImpl
import app.model.PaymentWayType
import app.RecordingNavigator
import app.offMain
import app.onlinePaymentSheet
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import app.torlanor.TorlaNorPresenter
import app.welritec.di.DefaultNativeViewModelsProvider
import dispatchers.CoroutineDispatchers
import features.DomainFeatureFlags
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import logging.LogcatLoggerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.flow.InvoiceFlowArgs
import payment.flow.StartedInvoiceState
import presentation.PaymentButtonFactory
import presentation.ReducerStore
import ru.rustore.backend.PaymentsBackend
import ru.talrotia.gpt.chat.mobile.R
import walletimpl.CardsHolderImpl

/** The invoice details screen, for an invoice of the payment backend's stand-in fetched by the sheet's invoice client. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InvoiceFragmentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()

    @Before
    fun start() {
        backend.start()
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun showsTheInvoiceOfTheBackendWithItsWaysAndThePayButton() {
        val fragment = show(onlinePaymentSheet(context))
        val root = fragment.requireView()

        // The stand-in's invoice for the product subscription_100: its title and amount, its five ways, and the pay
        // button for the first (selected) way: the card way with the first of the saved cards the stand-in lists.
        awaitShown(root) { root.text(R.id.welritec_invoice_title) == "100 requests a day" }
        // The amount is shown as whole rubles with the sign.
        assertEquals("99 ₽", root.text(R.id.welritec_invoice_amount))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.welritec_invoice_torla_nor).visibility)
        // All five ways the invoice lists are in the list.
        assertEquals(5, fragment.binding.torlaNor.let { it as android.view.ViewGroup }.childCount)
        // The pay button appears later than the title, so it gets its own wait.
        awaitShown(root) { root.findViewById<View>(R.id.welritec_invoice_payment_button).visibility == View.VISIBLE }
        assertEquals("Pay with Visa •• 4242", root.text(R.id.welritec_invoice_payment_button))
        // The loading view is hidden once the content is shown.
        assertEquals(View.GONE, fragment.binding.loading.root.visibility)
        // The offer's terms show with the pay button and open the offer's page.
        val offer = root.findViewById<View>(R.id.welritec_invoice_offer_info)
        assertEquals(View.VISIBLE, offer.visibility)
        offer.performClick()
        // peek leaves the intent on the queue, so the next line can still take it.
        awaitShown(root) { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(fragment.requireActivity()).nextStartedActivity.action)
    }

    @Test
    fun aPaidInvoiceHasNoPayButton() {
        backend.paymentsSucceed = true
        val sheet = onlinePaymentSheet(context)
        // Paid before the screen exists, so the invoice fetched for it is already paid.
        offMain { sheet.invoiceClient.sendPayment(INVOICE_ID, app.payment.CardPayment("card-1")) }
        val root = show(sheet).requireView()

        awaitShown(root) { root.text(R.id.welritec_invoice_title) == "100 requests a day" }
        // An extra drain lets any update posted after the title run before the button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.welritec_invoice_payment_button).visibility)
    }

    /** The invoice screen for the invoice, as the loading screen leaves it: started paying, loaded with its cards. */
    private fun show(sheet: ru.rustore.sdk.billingclient.impl.PaymentSheetComponent): InvoiceFragment {
        val loggerFactory = LogcatLoggerFactory()
        val cardsHolder = CardsHolderImpl()
        // The cards holder is shared with the view model, so cards fetched with the invoice reach
        // it.
        val invoiceHolder = InvoiceHolderImpl(cardsHolder, CoroutineDispatchers(), DomainFeatureFlags(), sheet.invoiceClient, loggerFactory)
        // The flow has started paying this invoice and the loading screen has loaded it (with its saved cards).
        invoiceHolder.invoiceId = INVOICE_ID
        sheet.sheetStateManager.state = StartedInvoiceState(InvoiceFlowArgs(INVOICE_ID))
        // The fetch finishes before the fragment is built, so the screen starts with the invoice
        // already loaded.
        offMain { invoiceHolder.fetchAllInvoiceDetails() }
        // One selector shared by the presenter and the view model, so the way picked in the list
        // is the one the pay button uses.
        val selector = PaymentWaySelector()
        // The screen shows no other screen here.
        val navigator = RecordingNavigator()
        // Each way's handler gets an empty callback.
        fun way(type: PaymentWayType) = InvoiceWayHandler(invoiceHolder, type) {}
        // Six handlers, in the order the presenter's constructor takes them.
        val presenter = TorlaNorPresenter(
            invoiceHolder, AnalyticsImpl(), navigator, CoroutineDispatchers(),
            way(PaymentWayType.SBOLPAY), way(PaymentWayType.SBP), way(PaymentWayType.TINKOFFPAY),
            way(PaymentWayType.MOBILE), way(PaymentWayType.NEW_CARD), way(PaymentWayType.CARD), selector,
        )
        // Only the details view model is mapped; asking the provider for any other class finds no
        // entry.
        val viewModels = DefaultNativeViewModelsProvider(
            mapOf(InvoiceDetailsViewModel::class.java to Provider {
                InvoiceDetailsViewModel(
                    invoiceHolder, sheet.finishCodeReceiver, AnalyticsImpl(), navigator, sheet.sheetStateManager,
                    loggerFactory, ReducerStore(), PaymentButtonFactory(), selector, presenter, cardsHolder,
                )
            }),
            loggerFactory,
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = InvoiceFragment(viewModels)
        // commitNow adds the fragment at once, so requireView works as soon as show returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lets the screen's work (the fetch off the main thread, the pay token on it) run until the check holds. */
    private fun awaitShown(root: View, check: () -> Boolean) {
        // 400 rounds with 10 ms sleeps give the work about four seconds plus the drains.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly 1080 wide and at most 1920 high, so visibility and text reflect a real
            // layout.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            if (check()) return
            // The sleep gives the fetch on its background thread time to progress.
            Thread.sleep(10)
        }
        throw AssertionError("not shown")
    }

    private companion object {
        /** An invoice of the product subscription_100 (the stand-in's invoice ids start with the product's id). */
        const val INVOICE_ID = "subscription_100.0a1b2c3d4e5f"
    }
}
