package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import geometry.Size
import sizing.Scale

/** How an image is decoded: target size and scale, bitmap config and color space, and the sampling limits. */
class DecodeOptions(
    val context: Context,
    val config: Bitmap.Config?,
    val colorSpace: ColorSpace?,
    val size: Size,
    val scale: Scale,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val preventUpscale: Boolean
)
