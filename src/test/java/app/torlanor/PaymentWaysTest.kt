/*
 * Loads an invoice from an in-process PaymentsBackend into InvoiceHolderImpl, then builds
 * TorlaNorPresenter with one recording handler per payment way and a shared PaymentWaySelector,
 * and attaches it to a TorlaNorView. The presenter turns the invoice's offered ways into checked
 * text rows, selects the first, and moves the check and the selector's value to any row tapped.
 * Rows are read only after the main looper is idled and the view is measured and laid out, because
 * the presenter is attached with a main-dispatcher scope.
 */
package app.torlanor

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsImpl
import app.invoice.InvoiceHolderImpl
import app.model.PaymentWayType
import app.onlinePaymentSheet
import app.RecordingNavigator
import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView
import dispatchers.CoroutineDispatchers
import features.DomainFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.async
import walletimpl.CardsHolderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rustore.backend.PaymentsBackend

/** The payment-ways list of the invoice details screen, for an invoice of the payment backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentWaysTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()
    /**
     * Runs on the main looper, so under Robolectric its work happens only when that looper is
     * idled; it is cancelled after each test.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    @Before
    fun start() {
        backend.start()
    }

    @After
    fun stop() {
        viewScope.cancel()
        backend.shutdown()
    }

    @Test
    fun showsTheOfferedWaysAndKeepsTheTappedOneSelected() {
        val sheet = onlinePaymentSheet(context)
        // The invoice as the sheet holds it: its id set by the flow, its details fetched from the backend.
        val invoiceHolder = InvoiceHolderImpl(
            CardsHolderImpl(), CoroutineDispatchers(), DomainFeatureFlags(), sheet.invoiceClient, sheet.sheetLoggerFactory
        )
        // Set before the fetch, which loads the invoice by this id.
        invoiceHolder.invoiceId = INVOICE_ID
        // Fetched off the main thread, as the sheet does, while the main looper delivers the store app's pay token.
        val fetch = CoroutineScope(Dispatchers.IO).async { invoiceHolder.fetchInvoiceDetails(false) }
        // Idles the main looper every 5 ms until the fetch on the IO dispatcher completes; without
        // the idling, the main-thread work the fetch waits on would never run.
        while (!fetch.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // fetchInvoiceDetails yields a Result, and getOrThrow rethrows a failed fetch here instead
        // of at the row check.
        fetch.getCompleted().getOrThrow()
        val paid = mutableListOf<PaymentWayType>()
        // Each way gets a handler whose callback appends that way's type to paid.
        fun handler(type: PaymentWayType) = InvoiceWayHandler(invoiceHolder, type) { paid += type }
        val selector = PaymentWaySelector()
        val presenter = TorlaNorPresenter(
            invoiceHolder, AnalyticsImpl(), RecordingNavigator(), CoroutineDispatchers(),
            sbolPayWidgetHandler = handler(PaymentWayType.SBOLPAY),
            bistroWidgetHandler = handler(PaymentWayType.SBP),
            tinkoffWidgetHandler = handler(PaymentWayType.TINKOFFPAY),
            mobileWidgetHandler = handler(PaymentWayType.MOBILE),
            webPayWidgetHandler = handler(PaymentWayType.NEW_CARD),
            cardPayWidgetHandler = handler(PaymentWayType.CARD),
            paymentWaySelector = selector,
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TorlaNorView(activity)
        activity.setContentView(view)

        presenter.attach(view, viewScope)
        presenter.start()

        // The stand-in's invoice offers "card", "sbp", "mobile_b", "new" and "tinkoff_p": the card way, the fast
        // payment (Bistro) way, the phone's balance, a new card online and Tinkoff Pay, in the invoice's order, the
        // first one selected.
        awaitRows(view) { it == listOf("Bank card" to true, "SBP" to false, "Mobile phone balance" to false, "Card online" to false, "Tinkoff Pay" to false) }
        assertEquals(PaymentWay.CARD, selector.selected.value)

        // The second row is the fast payment way, so tapping it must move the check there and set
        // BISTRO.
        view.getChildAt(1).performClick()

        awaitRows(view) { it == listOf("Bank card" to false, "SBP" to true, "Mobile phone balance" to false, "Card online" to false, "Tinkoff Pay" to false) }
        assertEquals(PaymentWay.BISTRO, selector.selected.value)
        // enabledWays keeps the invoice's order but uses PaymentWay names instead of the invoice's
        // codes: card becomes CARD, sbp BISTRO, mobile_b MOBILE, new WEBPAY and tinkoff_p TINKOFF.
        assertEquals(listOf("CARD", "BISTRO", "MOBILE", "WEBPAY", "TINKOFF"), presenter.enabledWays.map { it.name })
        presenter.clear()
    }

    /** Lets the presenter's work and the view's layout run until the rows (title, checked) match. */
    private fun awaitRows(view: TorlaNorView, match: (List<Pair<String, Boolean>>) -> Boolean) {
        // Holds the last rows read, so the failure message shows them.
        var rows = emptyList<Pair<String, Boolean>>()
        // Up to 400 rounds of 10 ms, about 4 s, before failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Measures and lays out at 1080 by 1920 each round, so children added since the last
            // round are laid out before they are read.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            rows = (0 until view.childCount).map { i ->
                (view.getChildAt(i) as CheckedTextView).let { it.text.toString() to it.isChecked }
            }
            if (match(rows)) return
            Thread.sleep(10)
        }
        throw AssertionError("rows: $rows")
    }

    private companion object {
        /** An invoice of the product subscription_100 (the stand-in's invoice ids start with the product's id). */
        const val INVOICE_ID = "subscription_100.0a1b2c3d4e5f"
    }
}
