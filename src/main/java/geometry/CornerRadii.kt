/*
 * Reads a packed corner radius's x and y using the same bit layout as Sizes.
 */
package geometry

/** Compose CornerRadius values in their packed Long form. */
object CornerRadii {
    @JvmStatic
    fun x(radius: Long): Float = Sizes.width(radius)

    @JvmStatic
    fun y(radius: Long): Float = Sizes.height(radius)
}
