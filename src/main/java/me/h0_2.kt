package me

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY

/** Flow constants under their shrunk name: a is the default concurrency of the flat-merging operators. */
@OptIn(FlowPreview::class)
object h0_2 {
    @JvmField
    val a: Int = DEFAULT_CONCURRENCY
}
