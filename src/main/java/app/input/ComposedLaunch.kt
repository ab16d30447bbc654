/*
 * Bridges pointer input to an interaction source. For each press, detectTapGestures calls onPress,
 * which emits Press and stores it in the shared state. It then waits for release or cancellation,
 * emits Release or Cancel, and clears the state. Emissions are launched in the given scope, so the
 * gesture handler never suspends on emit.
 */
package app.input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Foundation's press handling: a press is emitted on the interaction source and kept in the state until it is
 * released (Release) or lost (Cancel); a tap calls the newest onTap lambda with its position.
 */
class ComposedLaunch(
    private val scope: CoroutineScope,
    private val pressState: MutableState<*>,
    private val source: MutableInteractionSource,
    private val onTap: State<Function1<*, *>>,
    private val continuation: Any?
) : suspend (PointerInputScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: PointerInputScope) {
        // The cast lets the handler write either a Press or null into a state whose declared type
        // is unknown here.
        val state = pressState as MutableState<Any?>
        input.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                scope.launch {
                    (state.value as? PressInteraction.Press)?.let { source.emit(PressInteraction.Cancel(it)) }
                    // Any press still held in state is cancelled just before this, so the source
                    // never shows two open presses from this element at once.
                    source.emit(press)
                    state.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    // Both outcomes refer to the same Press object, so collectors can pair the end
                    // with its start. Setting the state to null marks that no press is open.
                    source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                    state.value = null
                }
            },
            onTap = { (onTap.value as (Offset) -> Unit).invoke(it) }
        )
    }
}
