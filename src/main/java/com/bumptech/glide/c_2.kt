package com.bumptech.glide

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Merged static holder (not Glide). */
object c_2 {

    /** The Filled.Stop vector, null until first built. */
    @JvmField
    var r_3: ImageVector? = null

    /** SelectionContainer: the text inside can be selected and copied. */
    @Composable
    fun l(content: @Composable () -> Unit) {
        SelectionContainer { content() }
    }
}
