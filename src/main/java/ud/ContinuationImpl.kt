package ud

import suspendblock.SuspendBlock

/**
 * Kotlin's ContinuationImpl (internal to the stdlib), as the compiled frames name it: the frame of a suspend
 * function; resuming it re-enters the function through [invokeSuspend] and hands the result on to [completion].
 */
abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : SuspendBlock(0, completion)
