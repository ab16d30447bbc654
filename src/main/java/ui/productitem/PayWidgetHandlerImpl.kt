/*
 * Holds three public fields that ProductLoader and callers use directly.
 */
package ui.productitem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The pay widget: its events, whether it is busy, and the scope its work runs in. */
class PayWidgetHandlerImpl : PayWidgetHandler {
    /**
     * It has no replay or buffer, so an event emitted with no collector is lost.
     */
    @JvmField
    val loadingFlow = MutableSharedFlow<ProductItemEvent>()

    @JvmField
    val stateFlow = MutableStateFlow(false)

    /**
     * SupervisorJob keeps one child's failure from cancelling the others.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
