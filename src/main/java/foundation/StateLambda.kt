/*
 * Wraps a Compose State as a lambda that returns its current value on each call.
 */
package foundation

import androidx.compose.runtime.State

/** A merged lambda; kind 0 reads the current value of [state]. */
class StateLambda(@JvmField val state: State<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
