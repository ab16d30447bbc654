/*
 * Shared constants that keep the magnifier animation's converter, threshold and spring consistent.
 */
package app.magnifier

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** Foundation's selection-magnifier animation: the Offset converter, its threshold and spring. */
object MagnifierDefaults {
    val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter

    /**
     * Once the offset is within 0.01 of its target on both axes, the spring counts as arrived and
     * stops.
     */
    val visibilityThreshold: Offset = Offset(0.01f, 0.01f)

    /**
     * Damping and stiffness keep SpringSpec's defaults; only the threshold is set.
     */
    val spring: SpringSpec<Offset> = SpringSpec(visibilityThreshold = visibilityThreshold)
}
