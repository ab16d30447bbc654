/*
 * Each get reads the five providers it uses and builds a new PaymentViewModel; the casts throw if
 * a provider yields another type.
 */
package ui.payment

import app.payment.result.PaymentErrorHandler
import app.router.Navigator
import invoices.InvoiceHolder
import javax.inject.Provider
import payment.flow.FinishCodeReceiver

/**
 * The payment screen's view model, made from ten dependencies: the invoice holder (3), the finish-code receiver (5),
 * the router (6), what the status poll works with (9) and the error handler (10); the others it does not read.
 */
class PaymentProviderFactory(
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
) : Provider<Any?> {
    /**
     * p9's value is passed on uncast; PaymentViewModel casts it to PaymentContext in its init, so
     * a wrong type fails there.
     */
    override fun get(): Any? = PaymentViewModel(
        p3.get() as InvoiceHolder,
        p5.get() as FinishCodeReceiver,
        p6.get() as Navigator,
        p9.get(),
        p10.get() as PaymentErrorHandler,
    )
}
