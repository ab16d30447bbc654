/*
 * Ends composer groups for Java callers.
 */
package grouping

import androidx.compose.runtime.Composer

/** Closes, in order, the groups an inlined layout opened; true closes its node. */
object GroupEnds {
    @JvmStatic
    fun close(composer: Composer, vararg isNode: Boolean) {
        // Arguments are ended first to last, so callers list the innermost group first.
        for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
