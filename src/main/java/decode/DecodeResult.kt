package decode

import android.graphics.drawable.Drawable

/** A decoded image and whether it came out smaller than its source. */
class DecodeResult(val drawable: Drawable, val isSampled: Boolean)
