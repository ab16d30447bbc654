package app.torlanor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps the one payment way the user has selected; null until a way is selected. */
class PaymentWaySelector {
    private val mutableSelected = MutableStateFlow<PaymentWay?>(null)

    val selected: StateFlow<PaymentWay?> = mutableSelected

    fun select(way: PaymentWay) {
        mutableSelected.value = way
    }
}
