package com.bumptech.glide

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The payment flow's state base (payment/flow: Empty, Idle, the invoice, purchase and application states, and the
 * commands StateManagerImpl.updateState takes). R8 also placed merged statics under this name; they live in the
 * companion.
 */
abstract class c_2 {

    companion object {
        /** The Filled.Stop vector, null until first built. */
        @JvmField
        var r_3: ImageVector? = null

        /** SelectionContainer: the text inside can be selected and copied. */
        @Composable
        fun l(content: @Composable () -> Unit) {
            SelectionContainer { content() }
        }
    }
}
