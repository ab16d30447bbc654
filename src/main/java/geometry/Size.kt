/*
 * Describes a load target one side at a time.
 */
package geometry

/** An image loader's target size: each side a number of pixels, or undefined (ORIGINAL: the source's own size). */
data class Size(val width: Dimension, val height: Dimension) {

    /** One side of a Size. */
    sealed class Dimension {
        /**
         * An exact side length in pixels.
         */
        data class Pixels(val px: Int) : Dimension()

        object Undefined : Dimension()
    }

    companion object {
        /**
         * Both sides are undefined, so the source's own dimensions are kept.
         */
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
