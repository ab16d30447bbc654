package app.selection

import app.torlanor.Listenable
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** View model of the mobile-payment widget (pay from the phone's balance). */
class MobilePaymentViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentWay?>,
) : WayWidgetViewModel(PaymentWay.MOBILE, paymentMethodListener, selectedWay), SelectionListener {

    /** Selects through the sheet's way selector. */
    constructor(selector: PaymentWaySelector) : this(SelectorListener(selector), selector.selected)

    /** MobilePaymentState.INSTANCE while the way is selected (set at once on a tap). */
    val state = whileSelected(MobilePaymentState.INSTANCE)

    /** The widget's checked state. */
    val events: Flow<Boolean> = state.map { it != null }
}

