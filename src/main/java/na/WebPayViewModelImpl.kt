package na

import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentStatus
import app.torlanor.PaymentWay
import kotlinx.coroutines.flow.StateFlow

/** View model of the web-payment (bank card on the payment page) widget. */
class WebPayViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentStatus?>,
) : WayWidgetViewModel(PaymentWay.WEBPAY, paymentMethodListener, selectedWay)
