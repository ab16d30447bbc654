package na

import app.selection.SelectorListener
import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import kotlinx.coroutines.flow.StateFlow

/** View model of the web-payment (bank card on the payment page) widget. */
class WebPayViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentWay?>,
) : WayWidgetViewModel(PaymentWay.WEBPAY, paymentMethodListener, selectedWay) {
    /** Selects through the sheet's way selector. */
    constructor(selector: PaymentWaySelector) : this(SelectorListener(selector), selector.selected)
}
