/*
 * Builds Compose animation transitions from plain descriptor objects. ContentTransform chooses the
 * z-index by mask; for example, mask 4 with zIndex 2f gives 0f. EnterTransition turns a
 * TransitionData's scale part into scaleIn. Transitions provides fade helpers and a non-bouncing
 * spring for size changes.
 */
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntSize

/** ContentTransform in its compiled form: bit 4 of [mask] leaves the z-index at 0, bit 8 the size transform at its default. */
fun ContentTransform(enter: EnterTransition, exit: ExitTransition, zIndex: Float, mask: Int): ContentTransform =
    ContentTransform(enter, exit, if (mask and 4 != 0) 0f else zIndex)

/** A scale from [scale] about [origin], run by [spec]. */
class ScaleSpec(
    @JvmField val scale: Float,
    val origin: TransformOrigin,
    @JvmField val spec: FiniteAnimationSpec<Float>,
)

/** What an enter transition does; only the scale part is used here. */
class TransitionData(
    @JvmField val fade: Any?,
    @JvmField val slide: Any?,
    @JvmField val scale: ScaleSpec?,
    @JvmField val mask: Int,
)

/** The enter transition that does what [data] says. */
fun EnterTransition(data: TransitionData): EnterTransition {
    // A null scale gives EnterTransition.None, so the content appears at once with no enter
    // animation.
    val scale = data.scale ?: return EnterTransition.None
    // Grows from the given fraction to full size about origin over spec; for example, scale 0.8f
    // with the centre origin grows outward from 80% around the middle.
    return scaleIn(scale.spec, scale.scale, scale.origin)
}

/** The fades and the default spring, in their compiled forms (bit 2 of a mask leaves the start or end alpha at 0). */
object Transitions {
    /**
     * Fades from the library's default initial alpha, 0f, to fully visible, timed by spec.
     */
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    /**
     * Fades to the library's default target alpha, 0f, timed by spec.
     */
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)

    /** The spring that expands and shrinks content by default. */
    val defaultSpec = spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntSize.VisibilityThreshold)
}

/** The centre of the content. */
val TransformOrigin.Companion.center: TransformOrigin
    get() = Center
