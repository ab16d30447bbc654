package chat.ui.screens

import androidx.compose.runtime.Composer

/** The value of a composition local; the local is read through a composable getter (androidx.compose.ui.platform.i1_2). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.consume(local: Function2<Composer, Int, T>): T = local(this, 0)

/** Whether the current group may be skipped (Composer.skipping). */
fun Composer.canSkip(): Boolean = skipping

/** Opens a replaceable group with [key]. */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Closes the node ([isNode]) or the replaceable group opened last. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Whether the node's setters may reuse it; false while they run (Composer.disableReusing / enableReusing). */
var Composer.reusing: Boolean
    get() = false
    set(value) = if (value) enableReusing() else disableReusing()
