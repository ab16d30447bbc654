/*
 * An effect that hands collectHeldInto a step of +1 for each Enter, -1 for each Exit and 0 for
 * anything else. While it runs, the state is true whenever Enters outnumber Exits.
 */
package app.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import app.runtime.SuspendEffect
import kotlinx.coroutines.CoroutineScope

/** Collects the source's hovers into the state: true while the pointer is over the element. */
class HoverInteractionEffect(
    private val source: InteractionSource,
    private val state: MutableState<*>,
    private val continuation: Any?
) : SuspendEffect() {

    /**
     * Example: Enter, Enter, Exit gives 1 + 1 - 1 = 1, so the state stays true.
     */
    override suspend fun run(scope: CoroutineScope) = source.collectHeldInto(state) {
        when (it) {
            is HoverInteraction.Enter -> 1
            is HoverInteraction.Exit -> -1
            else -> 0
        }
    }
}
