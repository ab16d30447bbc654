/*
 * Runs the payment sheet's invoice client against a local payments backend that is restarted for
 * every test. Calls go through offMain and their results are cast to the expected model. Errors
 * arrive as the exception that offMain rethrows: an API error answer becomes ApiException with the
 * answer's code, and an HTTP error status becomes NetworkException carrying that status. The
 * payment test shows that the backend leaves a card payment unpaid and the invoice still created.
 */
package app.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.ApiException
import api.NetworkException
import app.model.Invoice
import app.model.InvoiceStatus
import app.model.PaymentResult
import app.offMain
import app.onlinePaymentSheet
import app.payment.CardPayment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.backend.PaymentsBackend

/** The payment sheet's invoice client, as the billing client builds it, against the payment backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class InvoiceNetworkClientImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()
    private lateinit var client: InvoiceNetworkClientImpl

    @Before
    fun start() {
        backend.start()
        // Only the invoice client of a freshly built sheet is kept.
        client = onlinePaymentSheet(context).invoiceClient
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun fetchesTheInvoiceOfTheProduct() {
        val invoice = offMain { client.getInvoice(INVOICE_ID) } as Invoice

        assertEquals(INVOICE_ID, invoice.invoiceId)
        assertEquals("created", invoice.status)
        assertEquals("100 requests a day", invoice.title)
        assertEquals("99 ₽", invoice.visibleAmount)
        assertTrue(invoice.payable)
        assertEquals(listOf("card", "sbp", "mobile_b", "new", "tinkoff_p"), invoice.torlaNor)
        // the origin is the request's b3 trace id
        assertEquals(32, invoice.origin!!.id.length)
    }

    @Test
    fun aPaymentComesBackUnpaid() {
        val result = offMain { client.sendPayment(INVOICE_ID, CardPayment("card-1")) } as PaymentResult

        assertEquals(INVOICE_ID, result.invoiceId)
        // The payment comes back unpaid, so the invoice status stays created.
        assertFalse(result.isPaid)
        val status = offMain { client.getInvoiceStatus(INVOICE_ID) } as InvoiceStatus
        assertEquals("created", status.status)
    }

    @Test
    fun errorAnswersAreThrownWithTheirCodes() {
        // An API error code makes the backend refuse calls with that code for as long as it is
        // set.
        backend.apiErrorCode = 40901
        val refused = assertThrows(ApiException::class.java) { offMain { client.getInvoice(INVOICE_ID) } }
        assertEquals(40901, refused.errorCode)

        // The API error is cleared first, so only the HTTP status is in effect for the next call.
        backend.apiErrorCode = null
        backend.httpErrorStatus = 503
        val failed = assertThrows(NetworkException::class.java) { offMain { client.getInvoice(INVOICE_ID) } }
        // NetworkException carries the HTTP status as its errorCode.
        assertEquals(503, failed.errorCode)
    }

    private companion object {
        /** An invoice of the product subscription_100 (the stand-in's invoice ids start with the product's id). */
        const val INVOICE_ID = "subscription_100.0a1b2c3d4e5f"
    }
}
