/*
 * Pins a container between start and dispose, holding the pin handle in between.
 */
package chat.ui.screens

import androidx.compose.ui.layout.PinnableContainer

/** A pinnable container of the layout (foundation's LocalPinnableContainer): start pins it, dispose unpins. */
class ScreenResource(private val container: PinnableContainer) {
    private var handle: PinnableContainer.PinnedHandle? = null

    fun start() {
        handle = container.pin()
    }

    fun dispose() {
        // Calling dispose before start, or twice, does nothing, because the handle is null then.
        handle?.release()
        handle = null
    }
}
