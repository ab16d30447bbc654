/*
 * Tracks one pointer for a SizeOwner from the first down until no pointer is pressed, keeping its
 * id and latest position on the owner.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class PollingCoroutine(
    private val owner: SizeOwner
) {

    suspend fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a down that another handler has already consumed still
        // start tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        owner.pointerId = down.id
        owner.pointerPosition = down.position

        while (true) {
            val snapshot = awaitPointerEvent(PointerEventPass.Main)

            val filteredItems = mutableListOf<PointerInputChange>()
            for (item in snapshot.changes) {
                if (item.pressed) filteredItems.add(item)
            }

            var match: PointerInputChange? = null
            for (item in filteredItems) {
                if (item.id == owner.pointerId) {
                    match = item
                    break
                }
            }

            // Fall back to the first pressed change
            if (match == null) {
                // If the tracked finger lifts while another is held, tracking moves to the other
                // one: with A tracked and B held, releasing A makes B the owner's pointer.
                match = filteredItems.firstOrNull()
            }

            if (match != null) {
                owner.pointerId = match.id
                owner.pointerPosition = match.position
            }

            if (filteredItems.isEmpty()) {
                owner.pointerId = null
                return
            }
        }
    }
}
