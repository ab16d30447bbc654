package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The runtime's composer implementation. The real ComposerImpl is internal to the runtime, so this
 * names the public Composer it implements; its named members are below.
 */
typealias ComposerImpl = androidx.compose.runtime.Composer

/** Whether the current group may be skipped (Composer.skipping). */
fun ComposerImpl.shouldSkip(): Boolean = skipping

/** The value of a composition local; the local is read through a composable that returns it. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposerImpl.consume(local: @Composable () -> T): T = (local as (Composer, Int) -> T)(this, 0)
