package composition

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/** The Compose runtime's composer, as the compiled lambdas name it. */
typealias Composing = Composer

/**
 * The runtime's composer implementation. The real ComposerImpl is internal to the runtime, so this names the public
 * Composer it implements; the members the compiled lambdas call by their inner names are below.
 */
typealias ComposingImpl = Composer

/** The applier a layout node needs (ReusableComposeNode checks `applier is Applier<*>`). */
typealias NodeApplier = Applier<*>

/** The receiver of a layout node's modifier block (Compose's SkippableUpdater): the composer that sets the node up. */
class UpdaterScope(@JvmField val composer: Composer)

/** A value read through a getter (a Compose State as the compiled code reads it). */
fun interface ValueHolder<T> {
    fun getValue(): T
}
