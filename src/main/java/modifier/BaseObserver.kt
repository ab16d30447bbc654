/*
 * Turns Compose's node callbacks into two optional hooks: a subclass that also implements
 * Refreshable is refreshed when its observed reads change, and one that implements Releasable is
 * released on reset.
 */
package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import node.Refreshable
import node.Releasable

/** A Modifier.Node that reads composition locals and observes its reads: a change refreshes it, a reset releases it. */
abstract class BaseObserver : Modifier.Node(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

    /**
     * Only reads made inside observeReads, as Snapshots.observe does, lead here; a subclass
     * implementing neither interface does nothing.
     */
    override fun onObservedReadsChanged() {
        (this as? Refreshable)?.refresh()
    }

    override fun onReset() {
        (this as? Releasable)?.release()
    }
}
