/*
 * Builds the invoice screen's objects on each get(): kind 0 gives a new InvoiceDetailsViewModel,
 * and any other kind gives a new TorlaNorPresenter. The eleven providers are read in order and
 * cast to the type the chosen constructor expects, so what each one must supply depends on kind. A
 * provider of the wrong type fails with ClassCastException only when get() runs. Nothing is
 * cached, so every call resolves all the providers it uses again.
 */
package invoice.details

import app.model.PaymentWayType
import app.router.Navigator
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import app.torlanor.TorlaNorPresenter
import app.torlanor.TorlaNorWidgetHandler
import bistro.BistroWidgetHandler
import cardpay.CardPayWidgetHandler
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import javax.inject.Provider
import log.LoggerFactory
import mobile.MobileWidgetHandler
import payment.flow.FinishCodeReceiver
import payment.flow.StateManager
import presentation.PaymentButtonFactory
import presentation.ReducerStore
import tinkoff.TinkoffWidgetHandler
import tracking.Analytics
import walletimpl.CardsHolderImpl
import webpay.WebPayWidgetHandler

/**
 * The sheet graph's providers of the invoice screen, by kind: 0 its view model, 1 the payment ways' presenter it
 * drives (with the SberPay way made here). The dependencies come in the order of the made object's constructor.
 */
class InvoiceDetailsProviderFactory(
    private val first: Provider<Any?>,
    private val second: Provider<Any?>,
    private val third: Provider<Any?>,
    private val fourth: Provider<Any?>,
    private val fifth: Provider<Any?>,
    private val sixth: Provider<Any?>,
    private val seventh: Provider<Any?>,
    private val eighth: Provider<Any?>,
    private val ninth: Provider<Any?>,
    private val tenth: Provider<Any?>,
    private val eleventh: Provider<Any?>,
    private val kind: Int,
) : Provider<Any?> {
    /**
     * Kind 1, like every other non-zero kind, takes the presenter branch; no kind is rejected.
     */
    override fun get(): Any? = when (kind) {
        // Kind 0 reads first through eleventh once each, with first as the InvoiceHolder and
        // eleventh as the CardsHolderImpl. The presenter branch reads first twice, once for its
        // own holder and once for the SberPay way's holder, and never reads fifth.
        0 -> InvoiceDetailsViewModel(
            first.get() as InvoiceHolder,
            second.get() as FinishCodeReceiver,
            third.get() as Analytics,
            fourth.get() as Navigator,
            fifth.get() as StateManager,
            sixth.get() as LoggerFactory,
            seventh.get() as ReducerStore,
            eighth.get() as PaymentButtonFactory,
            ninth.get() as PaymentWaySelector,
            tenth.get() as TorlaNorWidgetHandler,
            eleventh.get() as CardsHolderImpl,
        )
        else -> TorlaNorPresenter(
            first.get() as InvoiceHolder,
            second.get() as Analytics,
            third.get() as Navigator,
            fourth.get() as CoroutineDispatchers,
            // The SberPay way is offered when the invoice lists it; its bank-app payment is not in this build yet.
            InvoiceWayHandler(first.get() as invoices.InvoiceHolder, PaymentWayType.SBOLPAY) {},
            sixth.get() as BistroWidgetHandler,
            seventh.get() as TinkoffWidgetHandler,
            eighth.get() as MobileWidgetHandler,
            ninth.get() as WebPayWidgetHandler,
            tenth.get() as CardPayWidgetHandler,
            eleventh.get() as PaymentWaySelector,
        )
    }
}
