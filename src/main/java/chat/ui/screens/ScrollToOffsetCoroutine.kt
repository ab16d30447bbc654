/*
 * Scrolls the list held by state to offset as a resumable suspend block. invoke creates a fresh
 * copy bound to the caller's continuation and runs it, and label records whether the scroll call
 * has already been made.
 */
package chat.ui.screens

import androidx.compose.animation.core.AnimationSpec
import common.Shared
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listing.ListScroller
import suspendblock.SuspendBlock
import suspension.SuspendState

class ScrollToOffsetCoroutine(
    @JvmField val state: ListScroller,
    @JvmField val offset: Float,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation<Any?>?) as ScrollToOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun create(o: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return ScrollToOffsetCoroutine(state, offset, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val done = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Shared.throwOnFailure(o)
        } else {
            Shared.throwOnFailure(o)
            // Setting label to 1 first means the resume after suspension only rethrows a failure
            // and returns Unit, without issuing the scroll a second time.
            this.label = 1
            val spec: AnimationSpec<Float> = com.bumptech.glide.e_2.I0(0.0f, null, 7)
            val result = com.bumptech.glide.e_2.P(state.state, offset, spec, this)
            // Only COROUTINE_SUSPENDED is returned upward; any other result from e_2.P ends the
            // block with Unit.
            if ((if (result !== suspended) done else result) === suspended) {
                return suspended
            }
        }
        return done
    }
}
