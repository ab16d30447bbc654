/*
 * A flow collector that forwards each value downstream as a Pair, the captured value first and the
 * new value second.
 */
package compose

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on paired with the captured value (tag 3: a list, tag 4: a value holder). */
class TaggedCollector(
    private val downstream: FlowCollector<Any?>,
    private val tag: Int,
    private val captured: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Suspends until downstream has taken the pair.
        downstream.emit(Pair(captured, value))
    }
}
