package ui.productitem

import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentStatus
import app.torlanor.PaymentWay
import kotlinx.coroutines.flow.StateFlow

/** View model of the SberPay widget. */
class SbolPayViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentStatus?>,
) : WayWidgetViewModel(PaymentWay.SBOLPAY, paymentMethodListener, selectedWay), ProductItemCallback
