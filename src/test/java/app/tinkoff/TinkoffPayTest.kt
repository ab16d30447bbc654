package app.tinkoff

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.availability.TinkoffAvailabilityInteractor
import app.config.WelritecConfig
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkHandlerChecker
import app.deeplink.WelritecDeeplinkFactory
import app.invoice.InvoicePaymentInteractor
import app.billing2.BillingSuspend
import app.loading.CodedException
import app.model.Invoice
import app.onlinePaymentSheet
import app.payment.TinkoffPayment
import app.payment.selector.PaymentMethodSelector
import app.router.Navigator
import app.torlanor.PaymentWaySelector
import bank.TinkoffBankApp
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.flow.InvoiceFlowArgs
import payment.flow.StartedInvoiceState
import ru.rustore.backend.PaymentsBackend

/** Paying by Tinkoff Pay: the backend's answer is a bank-app link, opened only when an installed app takes it. */
@RunWith(RobolectricTestRunner::class)
class TinkoffPayTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = PaymentsBackend()
    private val scope = CoroutineScope(Dispatchers.Default)
    private val router = RecordingRouter()
    private lateinit var methodSelector: PaymentMethodSelector
    private lateinit var handler: TinkoffWidgetHandlerImpl

    @Before
    fun start() {
        backend.start()
        val sheet = onlinePaymentSheet(context)
        val client = sheet.invoiceClient
        // The invoice being paid, as the sheet holds it, and the flow paying it.
        val invoiceHolder = object : InvoiceHolder {
            override var invoiceId: String? = INVOICE_ID
            override val invoiceFlow = flow { emit(client.getInvoice(INVOICE_ID) as Invoice) }
            override suspend fun fetchAllInvoiceDetails() = Unit
            override suspend fun fetchInvoiceDetails(refresh: Boolean) = throw UnsupportedOperationException()
        }
        sheet.sheetStateManager.state = StartedInvoiceState(InvoiceFlowArgs(INVOICE_ID))
        methodSelector = PaymentMethodSelector(sheet.sheetLoggerFactory)
        handler = TinkoffWidgetHandlerImpl(
            invoiceHolder,
            InvoicePaymentInteractor(
                invoiceHolder, client, BillingSuspend(client, null, null, sheet.sheetStateManager, sheet.sheetLoggerFactory, methodSelector)
            ),
            router.navigator,
            WelritecConfig(),
            PaymentWaySelector(),
            CoroutineDispatchers(),
            sheet.sheetLoggerFactory,
            DeeplinkHandlerChecker(context),
            TinkoffAvailabilityInteractor(context),
            DeeplinkHandler(context),
            sheet.sheetStateManager,
            WelritecDeeplinkFactory(),
            context,
            methodSelector,
        )
    }

    @After
    fun stop() {
        scope.cancel()
        backend.shutdown()
    }

    @Test
    fun withoutTheBankAppTheLinkIsAnError() {
        val events = pay()

        val error = (events[1] as Action.ErrorResult).error as CodedException
        assertEquals(InvoicePaymentInteractor.TINKOFF_BANK_APP_ID, error.errorCode)
        assertEquals("isDeepLinkSupported -> false", error.message)
        assertTrue(methodSelector.selectedMethod.get() is TinkoffPayment)
        assertEquals(0, router.mainScreens)
        assertEquals(null, shadowOf(context as android.app.Application).nextStartedActivity)
    }

    @Test
    fun theInstalledBankAppIsOpenedWithTheLink() {
        installBankApp(context)

        val events = pay()

        assertEquals(Action.DeeplinkOpened, events[1])
        assertEquals(1, router.mainScreens)
        val chooser = shadowOf(context as android.app.Application).nextStartedActivity
        @Suppress("DEPRECATION")
        val link = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString!!
        assertEquals("${PaymentsBackend.TINKOFF_BANK_LINK}?invoiceId=$INVOICE_ID", link)
    }

    /** Taps pay and returns the events up to the payment's outcome. */
    private fun pay(): List<Action> {
        val events = mutableListOf<Action>()
        val collecting = scope.launch { handler.eventChannel.collect { events += it } }
        while (handler.eventChannel.subscriptionCount.value == 0) Thread.sleep(5)
        handler.onTinkoffClicked()
        repeat(1000) {
            if (events.size >= 2) {
                collecting.cancel()
                assertEquals(Action.ProgressStarted, events[0])
                return events
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("events: $events")
    }

    /** The sheet's router, counting the main screens it is asked to show. */
    private class RecordingRouter {
        var mainScreens = 0

        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
            if (method.name == "showMainScreen") mainScreens++
            null
        } as Navigator
    }

    private companion object {
        const val INVOICE_ID = "subscription_100.0a1b2c3d4e5f"
    }
}

/** The test's own call that installs the bank app's stand-in: its package and the links it takes. */
fun installBankApp(context: Context) {
    val packageManager = shadowOf(context.packageManager)
    packageManager.installPackage(PackageInfo().apply { packageName = TinkoffBankApp.PACKAGE })
    val bankApp = ComponentName(context, TinkoffBankApp::class.java)
    packageManager.addActivityIfNotPresent(bankApp)
    packageManager.addIntentFilterForActivity(
        bankApp,
        IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(TinkoffBankApp.SCHEME)
        },
    )
}
