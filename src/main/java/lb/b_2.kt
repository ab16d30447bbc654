/*
 * Replays fixed sequences of composer calls for inlined layout code.
 */
package lb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Merged static holder: call sequences of inlined layout code. */
object b_2 {

    /** Remembers [remembered] and applies [block] with [value] to the current node. */
    @JvmStatic
    fun <T> u(remembered: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        // Stores remembered in the current slot before block runs with value on the current node.
        composer.updateRememberedValue(remembered)
        composer.apply(value, block)
    }

    /** Runs the node's modifier materializer, then starts the replaceable group of its content. */
    @JvmStatic
    fun <T> v(
        changed: Int,
        materializer: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int
    ) {
        materializer(updater, composer, changed)
        // The group opened here must later be closed by endReplaceableGroup, as x can do.
        composer.startReplaceableGroup(key)
    }

    /** Four ends in a row, each of a node (true) or of a replaceable group (false). */
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Order matters, because ends close the innermost start first. For example, x(c, false,
        // true, false, true) ends a group, a node, a group, then a node.
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
