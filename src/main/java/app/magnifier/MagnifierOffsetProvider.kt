/*
 * Reads the state on every call, so callers always get its current value.
 */
package app.magnifier

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** Kind 0: the current animated magnifier offset. */
class MagnifierOffsetProvider(private val state: State<Offset>, private val kind: Int) : () -> Offset {
    override fun invoke(): Offset = state.value
}
