/*
 * Tracks whether one payment way is the selected one. selection starts from the selector's current
 * value, then follows each non-null way the selector publishes. Subclasses derive per-way states
 * from it with whileSelected. All collecting runs in viewModelScope and stops when the view model
 * is cleared.
 */
package app.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torlanor.Listenable
import app.torlanor.PaymentWay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * View model of a payment-way widget: tapping the widget hands its [way] to [paymentMethodListener]
 * (the way selector); [selection] follows the selected way.
 */
abstract class WayWidgetViewModel(
    val way: PaymentWay,
    val paymentMethodListener: Listenable,
    selectedWay: StateFlow<PaymentWay?>,
) : ViewModel(), Listenable {

    /** Whether this widget's way is the selected one. */
    val selection = MutableStateFlow(selectedWay.value == way)

    init {
        // Nulls are skipped, so a null from the selector leaves selection unchanged.
        viewModelScope.launch { selectedWay.filterNotNull().collect { onSelected(it) } }
    }

    /** A state that holds [selected] while this widget's way is the selected one (set at once on a tap), else null. */
    protected fun <T : Any> whileSelected(selected: T): MutableStateFlow<T?> = MutableStateFlow<T?>(null).also { state ->
        viewModelScope.launch { selection.collect { state.value = if (it) selected else null } }
    }

    /**
     * Any other way switches this widget off. For example, selecting MOBILE sets a TINKOFF
     * widget's selection to false.
     */
    override fun onSelected(way: PaymentWay) {
        selection.value = way == this.way
    }
}
