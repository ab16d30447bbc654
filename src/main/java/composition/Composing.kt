/*
 * Two small types: a holder for a node-setting composer, and a one-method functional getter.
 */
package composition

import androidx.compose.runtime.Composer

/** The receiver of a layout node's modifier block (Compose's SkippableUpdater): the composer that sets the node up. */
class UpdaterScope(@JvmField val composer: Composer)

/** A value read through a getter (a Compose State as the compiled code reads it). */
fun interface ValueHolder<T> {
    fun getValue(): T
}
