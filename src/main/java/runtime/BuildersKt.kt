/*
 * Adapts calls to kotlinx.coroutines' launch in which mask bits replace omitted arguments.
 */
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch in the form its Java callers use (bit 0 of [mask]: no context, bit 1: default start). */
object BuildersKt {
    /**
     * Bit 0 or a null context gives EmptyCoroutineContext, and bit 1 gives DEFAULT; otherwise
     * start indexes CoroutineStart.entries, so mask 3 ignores both context and start.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block as suspend CoroutineScope.() -> Unit,
    )
}
