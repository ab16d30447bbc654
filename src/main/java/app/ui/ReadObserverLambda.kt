/*
 * When invoked, reads the node's current LocalPinnableContainer and stores it, wrapped in a
 * ScreenResource, into the shared reference.
 */
package app.ui

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import chat.ui.screens.ScreenResource
import kotlin.jvm.internal.Ref
import modifier.BaseObserver

/** Kind 0: stores the node's current pinnable container (LocalPinnableContainer) into the reference. */
class ReadObserverLambda(
    private val ref: Ref.ObjectRef<ScreenResource?>,
    private val kind: Int,
    private val node: BaseObserver
) : () -> Unit {

    override fun invoke() {
        // A null container leaves the reference null instead of being wrapped, so readers must
        // handle both cases.
        ref.element = node.currentValueOf(LocalPinnableContainer)?.let { ScreenResource(it) }
    }
}
