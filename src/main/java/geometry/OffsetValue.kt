/*
 * Boxes a packed offset. times scales both halves; for example, (3, 4) times 2 packs (6, 8).
 */
package geometry

/** A Compose Offset in its packed Long form, boxed; times scales both coordinates of a packed Offset. */
class OffsetValue(val packed: Long) {

    companion object {
        @JvmStatic
        fun times(factor: Float, packed: Long): Long =
            Sizes.pack(Sizes.width(packed) * factor, Sizes.height(packed) * factor)
    }
}
