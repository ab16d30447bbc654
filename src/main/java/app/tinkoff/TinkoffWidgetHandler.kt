/*
 * Extends the way-handler contract with a processing flag and a stream of payment events. It
 * routes the generic handle call to the widget's click.
 */
package app.tinkoff

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Tinkoff Pay way's handler. Paying by the way is a click on its widget; the widget follows
 * [isProcessing].
 */
interface TinkoffWidgetHandler : tinkoff.TinkoffWidgetHandler {
    /**
     * A new subscriber gets the current value at once, because this is a StateFlow.
     */
    val isProcessing: StateFlow<Boolean>

    /** A payment's progress and outcome, as they happen (nothing is kept for later subscribers). */
    val eventChannel: SharedFlow<Action>

    fun onTinkoffClicked()

    /**
     * Paying through handle and tapping the widget both go through onTinkoffClicked.
     */
    override suspend fun handle() = onTinkoffClicked()

    /** The Tinkoff widget looks the same whether or not it is the only way. */
    override fun refresh(isMobilePaymentMethodMutually: Boolean) = Unit
}

/** Follows the Tinkoff handler's processing state. */
interface TinkoffWidgetListener {
    fun onProcessingChanged(isProcessing: Boolean)
}
