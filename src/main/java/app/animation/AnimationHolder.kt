/*
 * Wraps one Offset Animatable made from the given start value, converter and visibility threshold,
 * and exposes its value as Compose State, so composables that read it recompose as the animation
 * moves the value.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** An Offset Animatable built in its "$default" form (mask 8 leaves the label at its default); state is its value as State. */
class AnimationHolder(
    initialValue: Offset,
    converter: TwoWayConverter<Offset, AnimationVector2D>,
    visibilityThreshold: Offset?,
    mask: Int
) {
    val animatable: Animatable<Offset, AnimationVector2D> = Animatable(initialValue, converter, visibilityThreshold)

    val state: State<Offset>
        get() = animatable.asState()
}
