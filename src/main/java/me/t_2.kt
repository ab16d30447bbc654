/*
 * A Flow that passes each upstream value through a suspending transform and emits the results in
 * the same order.
 */
package me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The map operator under its shrunk name: each value of the upstream goes through the suspending transform. */
class t_2(private val upstream: Flow<*>, private val transform: Any, private val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cast on each collect, so a transform that is not a one-argument function fails here
        // rather than at construction.
        val block = transform as suspend (Any?) -> Any?
        upstream.collect { value -> collector.emit(block(value)) }
    }
}
