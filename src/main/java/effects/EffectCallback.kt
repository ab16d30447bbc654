/*
 * Wraps a Compose State so each call reads its latest value and never caches it.
 */
package effects

import androidx.compose.runtime.State

/** A merged callback; kind 7 hands on the current value of [state] each time it is called. */
class EffectCallback(@JvmField val kind: Int, @JvmField val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
