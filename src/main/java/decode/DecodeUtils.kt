/*
 * One shared paint with bitmap filtering, so transformed bitmaps are smoothed.
 */
package decode

import android.graphics.Paint

/** The paint decoded bitmaps are redrawn with when rotated or mirrored. */
object DecodeUtils {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
