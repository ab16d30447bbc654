/*
 * Packs two floats into one Long, the first in the high half, and unpacks them.
 */
package geometry

import androidx.compose.ui.geometry.Size

/** Compose Size and Offset values in their packed Long form (x or width in the high 32 bits). */
object Sizes {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits(packed.toInt())

    /**
     * Masking keeps a negative second value's sign-extended bits out of the high half. pack(1f,
     * 2f) is 0x3F80000040000000.
     */
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun size(packed: Long): Size = Size(width(packed), height(packed))

    @JvmStatic
    fun packed(size: Size): Long = pack(size.width, size.height)
}
