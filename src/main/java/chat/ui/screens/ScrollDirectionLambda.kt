/*
 * Turns a callback that takes two floats into a scroll that is not awaited: one of the two values
 * is chosen and a ScrollToOffsetCoroutine for it is launched in scope.
 */
package chat.ui.screens

import kernel.TaskLauncher
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import listing.ListScroller

class ScrollDirectionLambda(
    @JvmField val reverse: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: ListScroller
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(floatValue: Any?, floatValue2: Any?): Any? {
        val floatValue3 = (floatValue as Number).toFloat()
        val floatValue4 = (floatValue2 as Number).toFloat()
        // reverse picks the second value, so (3f, 5f) scrolls to 5f, and otherwise to 3f. true is
        // returned without waiting for the scroll.
        val f = if (this.reverse) floatValue4 else floatValue3
        val scrollToOffsetCoroutine = ScrollToOffsetCoroutine(this.state, f, null)
        TaskLauncher.launch(this.scope, null, 0, scrollToOffsetCoroutine, 3)
        return true
    }
}
