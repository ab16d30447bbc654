package app.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.runtime.MutableState
import app.runtime.SuspendEffect
import kotlinx.coroutines.CoroutineScope

/** Collects the source's hovers into the state: true while the pointer is over the element. */
class HoverInteractionEffect(
    private val source: InteractionSource,
    private val state: MutableState<*>,
    private val continuation: Any?
) : SuspendEffect() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        var hovers = 0
        source.interactions.collect {
            when (it) {
                is HoverInteraction.Enter -> hovers++
                is HoverInteraction.Exit -> hovers--
            }
            (state as MutableState<Boolean>).value = hovers > 0
        }
    }
}
