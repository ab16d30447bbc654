package ca

import androidx.lifecycle.viewModelScope
import app.selection.WayWidgetViewModel
import app.torlanor.Listenable
import app.torlanor.PaymentStatus
import app.torlanor.PaymentWay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** View model of the BistroPayment widget. */
class BistroPaymentViewModelImpl(
    paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentStatus?>,
) : WayWidgetViewModel(PaymentWay.BISTRO, paymentMethodListener, selectedWay) {

    /** BistroPaymentState.INSTANCE while the way is selected (set at once on a tap). */
    val state = MutableStateFlow<BistroPaymentState?>(null)

    init {
        viewModelScope.launch { selection.collect { state.value = if (it) BistroPaymentState.INSTANCE else null } }
    }
}
