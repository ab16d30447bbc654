/*
 * Holds one resource that is replaced each time refresh reads a new one while attached, and that
 * is disposed on release.
 */
package app.ui

import chat.ui.screens.ScreenResource
import kotlin.jvm.internal.Ref
import modifier.BaseObserver
import node.Refreshable
import node.Releasable
import node.Snapshots

class DisposableHolder : BaseObserver(), Refreshable, Releasable {

    var resource: ScreenResource? = null

    var attached: Boolean = false

    override fun refresh() {
        // The observer lambda stores the current resource into the holder while reads are tracked.
        val holder = Ref.ObjectRef<ScreenResource?>()
        Snapshots.observe(this, ReadObserverLambda(holder, 0, this))
        val resource = holder.element

        // When not attached, the resource just read is neither started nor stored, and the current
        // one is kept.
        if (attached) {
            this.resource?.dispose()
            this.resource = resource?.also { it.start() }
        }
    }

    override fun release() {
        resource?.dispose()
        resource = null
    }
}
