package ui.productitem

import app.selection.SelectorListener
import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import kotlinx.coroutines.flow.StateFlow

/** View model of the SberPay widget. */
class SbolPayViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentWay?>,
) : WayWidgetViewModel(PaymentWay.SBOLPAY, paymentMethodListener, selectedWay), ProductItemCallback {
    /** Selects through the sheet's way selector. */
    constructor(selector: PaymentWaySelector) : this(SelectorListener(selector), selector.selected)
}
