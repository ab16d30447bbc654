/*
 * Runs a scroll to the item at index as a resumable suspend block. invoke creates a fresh copy
 * bound to the caller's continuation and starts it, and invokeSuspend steps through two states
 * kept in label. The first step starts the scroll; the second only checks the resumed result.
 */
package chat.ui.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import common.Shared
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listing.ListScroller
import listing.ListState
import listing.ScrollToIndexWorker
import suspendblock.SuspendBlock
import suspension.SuspendState

class ScrollToItemCoroutine(
    @JvmField val state: ListScroller,
    @JvmField val index: Int,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as CoroutineScope?, obj2 as Continuation<Any?>?) as ScrollToItemCoroutine).invokeSuspend(Unit)
    }

    override fun create(obj: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        return ScrollToItemCoroutine(this.state, this.index, continuation)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val done = Unit
        // label 1 means the scroll was already started and this call is the resume after
        // suspension; any other non-zero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Shared.throwOnFailure(obj)
        } else {
            Shared.throwOnFailure(obj)
            // label moves to 1 before scroll is called, so a resume after suspension takes the
            // branch above instead of starting the scroll again.
            this.label = 1
            val state = this.state
            val entry: LazyListState.Companion = ListState.ENTRY
            val target = state.state
            val worker = ScrollToIndexWorker(target, this.index, 0, null)
            // A result other than COROUTINE_SUSPENDED is replaced by Unit, so only suspension is
            // passed up to the caller.
            var result = target.scroll(MutatePriority.Default, worker, this)
            if (result !== suspended) {
                result = done
            }
            if ((if (result !== suspended) done else result) === suspended) {
                return suspended
            }
        }
        return done
    }
}
