/*
 * An effect that watches the target offset through snapshotFlow and moves the holder's animatable
 * to follow it.
 */
package app.magnifier

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.animation.AnimationHolder
import app.runtime.SuspendEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Follows the target offset: springs to it between two specified offsets, jumps to it otherwise. */
class MagnifierAnimationEffect(
    private val target: State<Offset>,
    private val holder: AnimationHolder,
    private val continuation: Any?
) : SuspendEffect() {

    override suspend fun run(scope: CoroutineScope) {
        val animatable = holder.animatable
        snapshotFlow { target.value }.collect { offset ->
            if (animatable.value.isSpecified && offset.isSpecified) {
                // The animation runs in its own coroutine so collection can continue. A newer
                // target starts another animateTo, and Animatable cancels the one already running.
                scope.launch { animatable.animateTo(offset, MagnifierDefaults.spring) }
            } else {
                // snapTo handles moving to or from Offset.Unspecified, where there is nothing to
                // interpolate between.
                animatable.snapTo(offset)
            }
        }
    }
}
