/*
 * Describes the payment-ways list that the invoice details screen drives. The handler loads and
 * follows the ways itself and exposes them as flows. A view can be attached to those flows for a
 * scope's lifetime, and the handler pays by whichever way is selected.
 */
package app.torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ways.WayItem

/** The payment-ways list as the invoice details screen drives it (TorlaNorPresenter). */
interface TorlaNorWidgetHandler {
    /** The index of the selected way in the list, -1 for none. */
    val widgetResults: SharedFlow<Int>

    /** The ways shown, in order, each with its selected flag. */
    val enabledWaysFlow: StateFlow<List<WayItem>>

    /** Loads the ways of the invoice and follows the selection. */
    fun start()

    /** Shows the list in the view while the scope lives. */
    fun attach(view: TorlaNorView, scope: CoroutineScope)

    fun clear()

    /** Pays by the selected way; false when no way is selected. */
    suspend fun handleSelection(): Boolean
}

