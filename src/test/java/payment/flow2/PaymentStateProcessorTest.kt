/*
 * Builds a PaymentStateProcessor over a real online payment sheet whose invoice client talks to a
 * locally started PaymentsBackend, then runs pollPaymentState and records what its callbacks
 * receive. start() starts the backend, puts the sheet's state manager on a started invoice, wires
 * a PaymentContext with zero-delay polling and sends a card payment so the invoice has a payment
 * to poll, and stop() shuts the backend down. The callbacks append to retried and results or set
 * paid, and the router records shown error screens, so each test reads its outcome from these
 * fields rather than from a return value.
 */
package payment.flow2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.RecordingNavigator
import app.model.PaymentResult
import app.offMain
import app.onlinePaymentSheet
import app.payment.CardPayment
import app.payment.result.WithPaymentStatus
import app.router.ScreenType
import app.ui.ReportErrorAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.flow.InvoiceFlowArgs
import payment.flow.StartedInvoiceState
import paymentstatus.PaymentStatus
import polling.LongPollingParams
import ru.rustore.backend.PaymentsBackend

/** Polling a payment's status after paying, against the payment backend's stand-in (its payments stay unpaid). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentStateProcessorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()
    private val router = RecordingNavigator()
    /**
     * Filled by onRetry and onDeeplinkEvent. JUnit builds a new instance for each test method, so
     * every test starts with empty lists and paid false.
     */
    private val retried = mutableListOf<PaymentStatus>()
    private val results = mutableListOf<WithPaymentStatus>()
    private var paid = false
    private lateinit var processor: PaymentStateProcessor

    @Before
    fun start() {
        backend.start()
        val sheet = onlinePaymentSheet(context)
        // Puts the sheet in an invoice flow for the same id the StatusPoller below is given,
        // before any polling starts.
        sheet.sheetStateManager.state = StartedInvoiceState(InvoiceFlowArgs(INVOICE_ID))
        // Zero delays keep the tests fast. retryCount = 2 gives one first poll plus two retries,
        // which is what the first test counts.
        val context = PaymentContext(
            { LongPollingParams(initialDelay = 0, retryDelay = 0, retryCount = 2) },
            sheet.sheetLoggerFactory.get("PaymentStateProcessor"),
            sheet.sheetStateManager,
            {},
            { emptyFlow() },
            StatusPoller(sheet.invoiceClient) { INVOICE_ID },
            router,
        )
        processor = PaymentStateProcessor(
            context,
            onSuccessfulPayment = { paid = true },
            onPurchaseStateLoading = {},
            onRetry = { retried += it },
            onDeeplinkEvent = { results += it },
            onCompleted = {},
            onCancel = {},
        )
        // The invoice was paid by card; the backend answers unpaid.
        val payment = offMain { sheet.invoiceClient.sendPayment(INVOICE_ID, CardPayment("card-1")) } as PaymentResult
        // Both tests expect an unpaid start, so a change in the backend's answer fails here in
        // setup rather than inside a test.
        assertFalse(payment.isPaid)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun anUnpaidPaymentIsPolledAgainThenReportedAsFailed() {
        // offMain returns the suspending call's result, so it waits for the poll to end and the
        // assertions see every callback.
        offMain { processor.pollPaymentState(0) }

        // Polled three times (the first poll and two retries), then handed to the error/result screen's handler.
        assertEquals(2, retried.size)
        assertEquals(1, results.size)
        assertEquals(3, results[0].payload.statusCode)
        assertFalse(paid)
        // The unpaid case ends at the deeplink-event callback alone: it never reports success and
        // never navigates.
        assertTrue(router.shown.isEmpty())
    }

    @Test
    fun aFailedStatusRequestShowsTheErrorScreen() {
        // Every request to the backend is now answered with 503, so the status request itself
        // fails instead of returning an unpaid status.
        backend.httpErrorStatus = 503

        offMain { processor.pollPaymentState(0) }

        val shown = router.shown.single()
        // The error screen leads on to the deeplink result screen, offers a report button and is
        // classed as an unhandled form error. Nothing reaches the deeplink-event callback.
        assertEquals(ScreenType.DEEPLINK_RESULT, shown.errorAction.nextScreen)
        assertEquals(ReportErrorAction, shown.errorAction.actionButtonStyle)
        assertEquals(FlowErrorType.UNHANDLED_FORM_ERROR, shown.errorCode)
        assertTrue(results.isEmpty())
    }

    private companion object {
        /** An invoice of the product subscription_100 (the stand-in's invoice ids start with the product's id). */
        const val INVOICE_ID = "subscription_100.0a1b2c3d4e5f"
    }
}
