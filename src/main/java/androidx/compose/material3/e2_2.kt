/*
 * Applies one flow operator, picked by kind, when collect is called. Each collector therefore gets
 * its own operator chain over upstream, and nothing runs until collection starts.
 */
package androidx.compose.material3

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Flow operators under their shrunk name, chosen by kind: 3 and 13 drop nulls, 4 drops repeated values, 12 flattens
 * a flow of flows, always collecting the latest inner flow.
 */
class e2_2(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any other kind passes upstream through unchanged. Kind 12 needs upstream to emit flows;
        // any other element throws ClassCastException when flatMapLatest reaches it.
        val flow: Flow<Any?> = when (kind) {
            3, 13 -> (upstream as Flow<Any?>).filterNotNull()
            4 -> (upstream as Flow<Any?>).distinctUntilChanged()
            12 -> (upstream as Flow<Flow<Any?>>).flatMapLatest { it }
            else -> upstream as Flow<Any?>
        }
        // Runs in the collector's coroutine, so cancelling that coroutine also stops the upstream
        // collection.
        flow.collect(collector)
    }
}
