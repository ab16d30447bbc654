/*
 * Implements Condition by casting the value currently held in prev to GuardEntry and asking owner
 * whether it satisfies index.
 */
package chat.ui.screens

import kotlin.jvm.internal.Ref
import measure.Condition

class ActionGuard(
    @JvmField val owner: GuardOwner,
    @JvmField val prev: Ref.ObjectRef<Any?>,
    @JvmField val index: Int
) : Condition {

    override fun isMet(): Boolean {
        val entry = this.prev.element as GuardEntry?
        return this.owner.checkSatisfied(entry, this.index)
    }
}
