package deps

import android.content.Context
import app.availability.TinkoffAvailabilityInteractor
import app.config.WelritecConfig
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkHandlerChecker
import app.deeplink.WelritecDeeplinkFactory
import app.invoice.InvoicePaymentInteractor
import app.payment.selector.PaymentMethodSelector
import app.router.Navigator
import app.tinkoff.TinkoffWidgetHandlerImpl
import app.torlanor.PaymentWaySelector
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import logging.ErrorReporterFactory
import payment.flow.StateManagerImpl

/**
 * The graph's objects made from fourteen dependencies, by id: 1 the Tinkoff Pay way (it pays through the host's payment
 * interactor with its method selector; its return links and checks are made from the context). The other ids make
 * objects of screens not in this build yet.
 */
class CompositeProviderFactory(
    private val p1: nd.a_2,
    private val p2: nd.a_2,
    private val p3: nd.a_2,
    private val p4: nd.a_2,
    private val p5: nd.a_2,
    private val p6: nd.a_2,
    private val p7: nd.a_2,
    private val p8: nd.a_2,
    private val p9: nd.a_2,
    private val p10: nd.a_2,
    private val p11: nd.a_2,
    private val p12: nd.a_2,
    private val p13: nd.a_2,
    private val p14: nd.a_2,
    private val id: Int,
) : nd.a_2 {
    override fun get(): Any? = when (id) {
        1 -> {
            val invoiceHolder = p1.get() as InvoiceHolder
            val loggerFactory = p7.get() as ErrorReporterFactory
            val context = p13.get() as Context
            TinkoffWidgetHandlerImpl(
                invoiceHolder,
                p2.get() as InvoicePaymentInteractor,
                p3.get() as Navigator,
                WelritecConfig(),
                p5.get() as PaymentWaySelector,
                p6.get() as CoroutineDispatchers,
                loggerFactory,
                DeeplinkHandlerChecker(context),
                TinkoffAvailabilityInteractor(context),
                DeeplinkHandler(context),
                p11.get() as StateManagerImpl,
                WelritecDeeplinkFactory(),
                context,
                p14.get() as PaymentMethodSelector,
            )
        }
        else -> throw AssertionError(id)
    }
}
