/*
 * Handles a press gesture by recording where it landed in the owner's press state, suspending
 * until the gesture ends, and clearing the position however it ends.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/** The clickable node's press handling: the press position is kept until the press is released or cancelled. */
class LayoutUpdateBlock(
    private val owner: PressOwner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        owner.pressState.pressPosition = offset
        try {
            scope.tryAwaitRelease()
        } finally {
            owner.pressState.pressPosition = null
        }
    }
}
