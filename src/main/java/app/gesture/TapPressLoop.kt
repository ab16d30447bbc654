/*
 * A gesture loop for one pointer-input scope. For each gesture it consumes the first down, resets
 * the shared PressScope, starts onPress in a separate coroutine and waits for the pointer to lift.
 * A lift releases the scope and reports a tap; a cancellation cancels the scope. Either way, an
 * onPress waiting on tryAwaitRelease resumes.
 */
package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Detects presses and taps: each down runs [onPress] in [pressScope] until the pointer goes up (a tap) or is cancelled. */
class TapPressLoop(
    private val scope: PointerInputScope,
    private val onPress: suspend (PressGestureScope, Offset) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            down.consume()
            // The reset must come before onPress is launched, so the press waits on a fresh
            // outcome rather than the previous gesture's completed one.
            pressScope.reset()
            // onPress runs in its own coroutine so that waiting for the lift below is not held up
            // by it.
            coroutineScope.launch { onPress(pressScope, down.position) }
            val up = waitForUpOrCancellation()
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consume()
                pressScope.release()
                onTap(up.position)
            }
        }
    }
}
