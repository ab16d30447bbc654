/*
 * Holds the one selected way in a state flow that the widget view models read. Writes go only
 * through select.
 */
package app.torlanor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the one payment way the user has selected; null until a way is selected. The way widgets
 * report a tap on their row to it (Listenable).
 */
class PaymentWaySelector : Listenable {
    private val mutableSelected = MutableStateFlow<PaymentWay?>(null)

    val selected: StateFlow<PaymentWay?> = mutableSelected

    fun select(way: PaymentWay) {
        // Replaces any earlier way. Nothing in this class sets the value back to null.
        mutableSelected.value = way
    }

    override fun onSelected(way: PaymentWay) = select(way)
}
