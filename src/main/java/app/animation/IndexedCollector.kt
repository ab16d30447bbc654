/*
 * Forwards every flow value to a CheckboxWidget as its selection; the value must be a Boolean and
 * the target a CheckboxWidget, or the cast throws.
 */
package app.animation

import app.selection.CheckboxWidget
import kotlinx.coroutines.flow.FlowCollector

/** Merged flow collectors; kind 11 shows each selection value on a checkbox widget. */
class IndexedCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (target as CheckboxWidget).setSelection(value as Boolean)
        }
    }
}
