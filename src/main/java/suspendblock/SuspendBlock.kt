/*
 * Base for suspend-block continuations: resumeWith unwraps the incoming Result and runs
 * invokeSuspend. It then either stops on the suspended marker or passes the value or the thrown
 * exception to completion. Subclasses provide invokeSuspend and, where needed, create.
 */
package suspendblock

import common.Shared
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A compiled suspend block (Kotlin's SuspendLambda): [invokeSuspend] runs the state machine from
 * its label with the value it was resumed with; when it ends without suspending, [completion]
 * gets its result or failure.
 */
abstract class SuspendBlock(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    /**
     * Borrows the completion's context, so reading it throws when completion is null.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    /** A fresh block for [value] that completes into [completion]. */
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // The state machine expects the raw value, or Kotlin's failure box that throwOnFailure rethrows.
            invokeSuspend(result.exceptionOrNull()?.let { Shared.failure(it) } ?: result.getOrNull())
        } catch (exception: Throwable) {
            completion!!.resumeWith(Result.failure(exception))
            return
        }
        // A suspended step is resumed later through this same method, so completion is not called
        // now.
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(Result.success(outcome))
    }
}
