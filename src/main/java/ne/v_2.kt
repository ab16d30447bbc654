package ne

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The flow operators' scope coroutine under its shrunk name: the caller's continuation and context. */
class v_2(@JvmField val continuation: Continuation<Any?>, @JvmField val context: CoroutineContext)
