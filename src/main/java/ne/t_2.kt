/*
 * Combines the first two flows of the array with the transform and sends each combined value to
 * the collector.
 */
package ne

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The combine operator's body under its shrunk name: combines the two flows with the transform into the collector. */
class t_2(
    completion: Any?,
    private val arrayFactory: Any?,
    private val transform: da.n_2,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<*>>,
) {
    suspend fun run() {
        // The array must hold at least two flows. combine emits once both have emitted, then again
        // whenever either emits, paired with the other's latest value.
        combine(flows[0], flows[1]) { first, second -> transform.invoke(first, second) }.collect(collector)
    }
}
