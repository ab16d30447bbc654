/*
 * Maps one side of a Size to pixels; Undefined becomes Int.MIN_VALUE under FILL, otherwise
 * Int.MAX_VALUE.
 */
package sizing

import geometry.Size

/** A side's pixels; an undefined side is unbounded in the direction the scale allows. */
fun toPx(dimension: Size.Dimension, scale: Scale): Int = when (dimension) {
    is Size.Dimension.Pixels -> dimension.px
    Size.Dimension.Undefined -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
