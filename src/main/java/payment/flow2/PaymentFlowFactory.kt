/*
 * Builds objects that need injected providers, chosen by id; each get() makes a fresh object. For
 * id 0 it wires a PaymentContext with three sources: its status source reads the invoice id from
 * the payment interactor's holder, its events go to analytics, and its flow emits the last polled
 * status.
 */
package payment.flow2

import app.invoice.InvoicePaymentInteractor
import app.router.Navigator
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import log.LoggerFactory
import payment.flow.StateManagerImpl
import tracking.Analytics

/**
 * The graph's objects made from seven dependencies, by id: 0 what a payment's status poll works with (the host's
 * polling settings, the flow's state, the invoice's status from the payment interactor's client, the router; a
 * purchase's result is the status polled last), 1 the SberPay deeplink resolver. The other ids make objects of screens
 * not in this build yet.
 */
class PaymentFlowFactory(
    private val p1: Provider<Any?>,
    private val p2: Provider<Any?>,
    private val p3: Provider<Any?>,
    private val p4: Provider<Any?>,
    private val p5: Provider<Any?>,
    private val p6: Provider<Any?>,
    private val p7: Provider<Any?>,
    private val id: Int,
) : Provider<Any?> {
    override fun get(): Any? = when (id) {
        0 -> {
            val analytics = p1.get() as Analytics
            val interactor = p4.get() as InvoicePaymentInteractor
            val logger = (p7.get() as LoggerFactory).get("PaymentStateProcessor")
            // lateinit lets the flow provider's lambda refer to the context it belongs to. The
            // lambda reads context only when getFlow runs, which is after the assignment below.
            lateinit var context: PaymentContext
            context = PaymentContext(
                p2.get() as PollingParamsProvider,
                logger,
                p5.get() as StateManagerImpl,
                { analytics.logEvent(it) },
                { flowOf(PurchaseResult(context.currentStatus)) },
                StatusPoller(interactor.invoiceNetworkClient, logger) { interactor.invoiceHolder.invoiceId },
                p6.get() as Navigator,
            )
            context
        }
        1 -> deeplink.SbolPayDeeplinkResolver()
        else -> throw AssertionError(id)
    }
}
