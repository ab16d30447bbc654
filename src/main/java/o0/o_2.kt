/*
 * Forwards attach and detach to hooks that do nothing unless overridden, and exposes the attach
 * status and the node's coroutine scope.
 */
package o0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Compose's Modifier.Node under its shrunk name, with its members as the compiled code names them: [w_3] whether it
 * is attached, [t0] its coroutine scope, [x0] and [y0] run on attach and detach.
 */
abstract class o_2 : Modifier.Node() {
    val w_3: Boolean
        get() = isAttached

    /**
     * The node's scope can be used only while attached, and it is cancelled on detach.
     */
    fun t0(): CoroutineScope = coroutineScope

    open fun x0() {}

    open fun y0() {}

    override fun onAttach() = x0()

    override fun onDetach() = y0()
}
