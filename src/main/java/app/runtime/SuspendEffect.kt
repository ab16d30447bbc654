/*
 * Adapts a suspend run(scope) body to the plain function shape LaunchedEffect's block takes.
 */
package app.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A LaunchedEffect block as the plain Function2 (scope, continuation) the runtime calls. */
abstract class SuspendEffect : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    abstract suspend fun run(scope: CoroutineScope)

    /**
     * Starts run at once, without dispatching, and returns its result or the suspended marker. The
     * continuation resumes the caller when run finishes.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(continuation)
}
