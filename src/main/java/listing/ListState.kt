/*
 * Lets callers that pass a block and a continuation explicitly, instead of suspending, run code
 * inside a LazyListState scroll. The block receives the scroll scope and a continuation, and the
 * caller gets back either the result or COROUTINE_SUSPENDED. ListScroller only carries a ListState
 * to the code that acts on it.
 */
package listing

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A lazy list's state as the compiled scroll lambdas use it: scroll() takes a compiled block
 * (scroll scope, continuation) and the caller's continuation.
 */
class ListState(@JvmField val lazyState: LazyListState) {

    /**
     * Returns what the wrapper coroutine returns when started: the result if nothing suspended, or
     * COROUTINE_SUSPENDED, in which case completion is resumed later with the outcome.
     */
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? =
        (suspend {
            // The list's scroll holds its mutator at this priority while the block runs, so a
            // scroll of higher priority cancels this one.
            lazyState.scroll(priority) {
                // Inside the scroll, this is the ScrollScope; when the block returns
                // COROUTINE_SUSPENDED, the scroll waits until the block resumes the continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
            }
        }).startCoroutineUninterceptedOrReturn(completion)

    companion object {
        // Exposes LazyListState's companion as a static field.
        @JvmField
        val ENTRY: LazyListState.Companion = LazyListState.Companion
    }
}

/** The list a scroll lambda acts on. */
class ListScroller(@JvmField val state: ListState)
