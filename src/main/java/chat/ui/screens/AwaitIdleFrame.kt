/*
 * Carries a suspended awaitIdle call's label, resume value and waiter between suspensions, and
 * re-enters awaitIdle with itself when resumed.
 */
package chat.ui.screens

import kotlin.coroutines.Continuation
import suspendblock.SuspendBlock

/**
 * The suspended frame of [SuspendUntilIdle.awaitIdle]: its label, the value it was resumed with
 * and the waiter to wake after it. Resuming marks the label (high bit) and runs awaitIdle again.
 */
class AwaitIdleFrame(
    @JvmField val owner: SuspendUntilIdle,
    completion: Continuation<Any?>?,
) : SuspendBlock(1, completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var pending: Continuation<Any?>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The OR keeps the low bits as the step. For example, label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.awaitIdle(this)
    }
}
