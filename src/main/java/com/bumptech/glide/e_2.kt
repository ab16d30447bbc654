package com.bumptech.glide

import androidx.compose.ui.graphics.vector.ImageVector

/** Merged static holder (not Glide). */
object e_2 {

    /** The Filled.WbSunny vector, null until first built. */
    @JvmField
    var d: ImageVector? = null
}
