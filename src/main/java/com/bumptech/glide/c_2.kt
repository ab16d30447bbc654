package com.bumptech.glide

import androidx.compose.ui.graphics.vector.ImageVector

/** Merged static holder (not Glide). */
object c_2 {

    /** The Filled.Stop vector, null until first built. */
    @JvmField
    var r_3: ImageVector? = null
}
