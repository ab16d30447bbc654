/*
 * The press counterpart of the hover effect: it feeds collectHeldInto +1 for each Press and -1 for
 * each Release or Cancel.
 */
package app.interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.runtime.SuspendEffect
import kotlinx.coroutines.CoroutineScope

/** Collects the source's presses into the state: true while at least one press is held. */
class PressInteractionEffect(
    private val source: InteractionSource,
    private val state: MutableState<*>,
    private val continuation: Any?
) : SuspendEffect() {

    /**
     * Example: Press, Press, Release gives 1 + 1 - 1 = 1, so the state stays true until the second
     * press also ends.
     */
    override suspend fun run(scope: CoroutineScope) = source.collectHeldInto(state) {
        when (it) {
            is PressInteraction.Press -> 1
            is PressInteraction.Release, is PressInteraction.Cancel -> -1
            else -> 0
        }
    }
}
