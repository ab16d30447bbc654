package continuation

import kotlin.coroutines.Continuation

/** Kotlin's Continuation, as the compiled state machines name it. */
typealias Resumable = Continuation<Any?>
