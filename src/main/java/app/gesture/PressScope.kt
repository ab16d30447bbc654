/*
 * A press scope whose outcome is a CompletableDeferred, replaced by each reset(). release() and
 * cancel() complete it, and suspended awaiters resume with that result.
 */
package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CompletableDeferred

/** A press's scope: it ends released (true) or cancelled (false); reset() starts the next press. */
class PressScope(scope: PointerInputScope) : PressGestureScope, Density by scope {
    private var end = CompletableDeferred<Boolean>()

    fun reset() {
        end = CompletableDeferred()
    }

    fun release() {
        // complete has no effect once the deferred is done, so whichever of release or cancel
        // comes first after a reset decides the press.
        end.complete(true)
    }

    fun cancel() {
        end.complete(false)
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw IllegalStateException("The press was cancelled")
    }

    override suspend fun tryAwaitRelease(): Boolean = end.await()
}
