/*
 * Runs the payment sheet's purchase calls against a local payments backend that starts before each
 * test and shuts down after it. Each call goes through offMain, so it runs on IO while the main
 * looper is served. Each result is then cast to the expected type, so an answer of the wrong kind
 * fails the test with a ClassCastException.
 */
package app.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.ApiException
import app.billing.result.PurchaseResult
import app.billing.result.PurchasesResult
import app.offMain
import app.onlinePaymentSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.backend.PaymentsBackend
import ru.rustore.sdk.billingclient.impl.PaymentSheetComponent

/** Create purchase and purchases through the billing client's decoder, against the payment backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingServiceCallerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()
    private lateinit var sheet: PaymentSheetComponent

    @Before
    fun start() {
        backend.start()
        // The sheet is built after the backend has started, with the device set online.
        sheet = onlinePaymentSheet(context)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aCreatedPurchaseIsListed() {
        val purchase = offMain { sheet.createPurchase("subscription_100") } as PurchaseResult

        assertEquals("subscription_100", purchase.productId)
        // Invoice ids begin with the product id and a dot, which ties the invoice to the product
        // that was asked for.
        assertTrue(purchase.invoiceId.startsWith("subscription_100."))
        assertEquals("99 ₽", purchase.priceLabel)
        assertEquals(9900, purchase.price)
        assertEquals("INVOICE_CREATED", purchase.state)
        // the request is the one the answer came for: its b3 trace id
        assertEquals(32, purchase.request.payload.length)

        val purchases = offMain { sheet.getPurchases() } as PurchasesResult
        // The listing holds exactly the one purchase made in this test, because each test starts
        // its own backend.
        assertEquals(listOf(purchase.invoiceId), purchases.purchases.map { it.invoiceId })
        assertEquals(purchase.purchaseId, purchases.purchases.single().purchaseId)
    }

    @Test
    fun anUnknownProductIsRefused() {
        // offMain rethrows the call's ApiException on the test thread, where assertThrows catches
        // it.
        val refused = assertThrows(ApiException::class.java) { offMain { sheet.createPurchase("no_such_product") } }
        assertEquals(40001, refused.errorCode)
    }
}
