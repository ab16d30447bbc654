/*
 * One entry point for observing reads on a BaseObserver; a later change to what block read reaches
 * its onObservedReadsChanged.
 */
package node

import androidx.compose.ui.node.observeReads
import modifier.BaseObserver

/** compose-ui's observeReads: runs block and refreshes the node when what it read changes. */
object Snapshots {
    fun observe(node: BaseObserver, block: () -> Unit) {
        node.observeReads(block)
    }
}
