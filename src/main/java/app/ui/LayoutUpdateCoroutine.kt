/*
 * Pointer-input block that records the centre of the input area on the press owner and then runs a
 * TapPressLoop in a child coroutine scope until it finishes.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import app.callback.OwnerCallback
import app.gesture.PressScope
import app.gesture.TapPressLoop
import kotlinx.coroutines.coroutineScope

class LayoutUpdateCoroutine(
    private val owner: StateSaver
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val pressOwner = owner as PressOwner

        val size = scope.size
        // Centre of the pointer input area
        val centerOffset = IntOffset(size.width / 2, size.height / 2)

        // Integer division rounds down, so a 301 by 201 area gives IntOffset(150, 100), stored as
        // Offset(150f, 100f) before the loop starts.
        pressOwner.pressState.centerOffset = centerOffset.toOffset()

        val block = LayoutUpdateBlock(pressOwner, null)

        val uiTrackerFactory = OwnerCallback(7, pressOwner)

        val scopeFactory = PressScope(scope)

        val launchResult = TapPressLoop(
            scope,
            block,
            uiTrackerFactory,
            scopeFactory,
            null
        )

        coroutineScope(launchResult)
    }
}
