/*
 * Lets coroutines wait until idled is set. If idled is already true, awaitIdle returns at once.
 * Otherwise it replaces the stored continuation with a new one for the caller and suspends. A
 * resumed waiter then resumes the continuation it displaced, so one resume of the stored
 * continuation wakes waiters newest first.
 */
package chat.ui.screens

import common.Shared
import continuation.SafeResumable
import kotlin.coroutines.Continuation
import modifiers.Awaitable
import suspension.SuspendState

class SuspendUntilIdle : Awaitable {

    @JvmField
    var idled = false

    @JvmField
    var continuation: SafeResumable? = null

    fun awaitIdle(completion: Continuation<Any?>?): Any? {
        // Reuse the frame when resuming, otherwise start a new one
        var frame: AwaitIdleFrame? = null
        if (completion is AwaitIdleFrame) {
            val label = completion.label
            // The sign bit marks a frame that is being resumed. For example, label Int.MIN_VALUE +
            // 1 is cleared to 1 and the frame is reused, while any other completion gets a new
            // frame.
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                frame = completion
            }
        }
        if (frame == null) {
            frame = AwaitIdleFrame(this, completion)
        }
        val result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        val done = Unit
        val previous: Continuation<Any?>?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            previous = frame.pending
            Shared.throwOnFailure(result)
        } else {
            Shared.throwOnFailure(result)
            if (this.idled) {
                return done
            }
            previous = this.continuation
            frame.pending = previous
            frame.label = 1
            val resultState = SafeResumable.RESULT_STATE
            val intercepted = Shared.intercepted(frame)
            val undecided = SuspendState.UNDECIDED
            val safe = SafeResumable(undecided, intercepted)
            // The new continuation replaces the stored one, while the old one is kept in
            // frame.pending until this waiter is resumed.
            this.continuation = safe
            val outcome = safe.result()
            if (outcome === suspended) {
                Shared.probeSuspended(frame)
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // previous is null for the first waiter, so the chain of resumes stops there.
        previous?.resumeWith(done)
        return done
    }
}
