package app.interaction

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

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        var presses = 0
        source.interactions.collect {
            when (it) {
                is PressInteraction.Press -> presses++
                is PressInteraction.Release -> presses--
                is PressInteraction.Cancel -> presses--
            }
            (state as MutableState<Boolean>).value = presses > 0
        }
    }
}
