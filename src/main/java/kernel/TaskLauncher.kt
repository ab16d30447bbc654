/*
 * Starts a coroutine in scope and runs block inside it; context and start fall back to their
 * defaults when the mask says so, and context also when it is null. start indexes
 * CoroutineStart.entries, so 1 means LAZY and an index past the last value throws.
 */
package kernel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch() in its compiled form: the block is a compiled suspend block taking the scope and its continuation. */
object TaskLauncher {
    /** Bit 1 of [mask] leaves the context empty, bit 2 the start at Default. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<Any?, Any?, Any?>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
    ) {
        // If block returns COROUTINE_SUSPENDED, the coroutine waits for the continuation;
        // otherwise the returned value ends the coroutine.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
    }
}
