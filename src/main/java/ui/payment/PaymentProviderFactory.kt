package ui.payment

import app.payment.result.PaymentErrorHandler
import app.router.Navigator
import invoices.InvoiceHolder
import payment.flow.FinishCodeReceiver

/**
 * The payment screen's view model, made from ten dependencies: the invoice holder (3), the finish-code receiver (5),
 * the router (6), what the status poll works with (9) and the error handler (10); the others it does not read.
 */
class PaymentProviderFactory(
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
) : nd.a_2 {
    override fun get(): Any? = PaymentViewModel(
        p3.get() as InvoiceHolder,
        p5.get() as FinishCodeReceiver,
        p6.get() as Navigator,
        p9.get(),
        p10.get() as PaymentErrorHandler,
    )
}
