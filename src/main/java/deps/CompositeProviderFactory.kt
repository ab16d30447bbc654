/*
 * One provider that builds a different object for each id from fourteen injected providers. Id 1
 * takes its collaborators from the providers by position and casts each to the type the handler
 * needs. The helpers that need only the context are built directly from it. Any other id throws an
 * AssertionError that carries the id.
 */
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
import javax.inject.Provider
import log.LoggerFactory
import payment.flow.StateManagerImpl

/**
 * The graph's objects made from fourteen dependencies, by id: 1 the Tinkoff Pay way (it pays through the host's payment
 * interactor with its method selector; its return links and checks are made from the context). The other ids make
 * objects of screens not in this build yet.
 */
class CompositeProviderFactory(
    private val p1: Provider<Any?>,
    private val p2: Provider<Any?>,
    private val p3: Provider<Any?>,
    private val p4: Provider<Any?>,
    private val p5: Provider<Any?>,
    private val p6: Provider<Any?>,
    private val p7: Provider<Any?>,
    private val p8: Provider<Any?>,
    private val p9: Provider<Any?>,
    private val p10: Provider<Any?>,
    private val p11: Provider<Any?>,
    private val p12: Provider<Any?>,
    private val p13: Provider<Any?>,
    private val p14: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    /**
     * Every get() calls the providers again and builds a fresh handler; nothing is cached here.
     */
    override fun get(): Any? = when (id) {
        1 -> {
            // A provider wired to the wrong position fails only at get(), with a
            // ClassCastException from these casts.
            val invoiceHolder = p1.get() as InvoiceHolder
            val loggerFactory = p7.get() as LoggerFactory
            // One context feeds the link checker, the availability interactor, the link handler
            // and the handler itself.
            val context = p13.get() as Context
            // The arguments are positional, so their order must match the handler's constructor; a
            // new config and a new link factory are made for each handler.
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
