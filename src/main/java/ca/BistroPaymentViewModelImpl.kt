package ca

import androidx.lifecycle.viewModelScope
import app.selection.SelectorListener
import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentStatus
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** View model of the BistroPayment widget. */
class BistroPaymentViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentStatus?>,
) : WayWidgetViewModel(PaymentWay.BISTRO, paymentMethodListener, selectedWay) {

    /** Selects through the sheet's way selector. */
    constructor(selector: PaymentWaySelector) : this(SelectorListener(selector), selector.selected)

    /** BistroPaymentState.INSTANCE while the way is selected (set at once on a tap). */
    val state = MutableStateFlow<BistroPaymentState?>(null)

    init {
        viewModelScope.launch { selection.collect { state.value = if (it) BistroPaymentState.INSTANCE else null } }
    }
}
