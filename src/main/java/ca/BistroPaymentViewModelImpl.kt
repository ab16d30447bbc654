package ca

import app.selection.SelectorListener
import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import kotlinx.coroutines.flow.StateFlow

/** View model of the BistroPayment widget. */
class BistroPaymentViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentWay?>,
) : WayWidgetViewModel(PaymentWay.BISTRO, paymentMethodListener, selectedWay) {

    /** Selects through the sheet's way selector. */
    constructor(selector: PaymentWaySelector) : this(SelectorListener(selector), selector.selected)

    /** BistroPaymentState.INSTANCE while the way is selected (set at once on a tap). */
    val state = whileSelected(BistroPaymentState.INSTANCE)
}
