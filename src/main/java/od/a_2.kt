/*
 * Coroutine builders for callers that pass every argument explicitly. x launches with a defaults
 * bitmask: bit 1, or a null context, gives EmptyCoroutineContext, and bit 2 gives
 * CoroutineStart.DEFAULT. Otherwise start indexes CoroutineStart.entries, so defaults 0 with start
 * 1 launches LAZY, and a start outside the entries throws. G switches context for the block. B
 * runs a combine block in the caller's continuation without dispatching.
 */
package od

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine builders in the form the compiled call sites use. */
object a_2 {
    /** launch: context and start may be left to their defaults (the bits of [defaults]). */
    @JvmStatic
    fun x(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block
    )

    /** withContext. */
    @JvmStatic
    suspend fun <T> G(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * startUndispatchedOrReturn of a flow coroutine: runs the block (a combine) in the caller's continuation, returning
     * its result or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun B(scopeCoroutine: ne.v_2, receiver: Any?, block: ne.t_2): Any? {
        // Wrapping the call in a lambda gives a suspend function that can be started on a chosen
        // continuation.
        val run: suspend () -> Unit = { block.run() }
        // Returns the block's result if it completes at once; otherwise it returns
        // COROUTINE_SUSPENDED, and scopeCoroutine.continuation is resumed when the combine ends.
        return run.startCoroutineUninterceptedOrReturn(scopeCoroutine.continuation)
    }
}
