/*
 * An abstract base with no members of its own; its companion holds three stateless statics for
 * pointer input, key-event types and mapping a Compose font to a Typeface style constant.
 */
package com.bumptech.glide

import android.graphics.Typeface
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.PollingCoroutine

/** The payment flow's command base: what a StartPayment/ProcessInvoice/ProcessPurchase command carries. */
abstract class d_2 {

    /** Compose statics R8 placed under this name. */
    companion object {
        /** Foundation's awaitEachGesture, running the overscroll pointer tracking for each gesture. */
        @JvmStatic
        suspend fun d(scope: PointerInputScope, block: PollingCoroutine) =
            scope.awaitEachGesture { with(block) { invoke() } }

        /** KeyEventType equality (KeyUp 1, KeyDown 2). */
        @JvmStatic
        fun q(type: Int, other: Int): Boolean = type == other

        /** ui-text's Typeface style for a weight and style: bold from W600 up, italic for Italic. */
        @JvmStatic
        fun u(weight: FontWeight, style: FontStyle): Int {
            // Weights compare by value, so 600 through 900 count as bold: W500 maps to plain, W700
            // to bold.
            val bold = weight >= FontWeight.W600
            val italic = style == FontStyle.Italic
            // The combined case must come first, or a bold italic font would stop at the bold
            // branch.
            return when {
                bold && italic -> Typeface.BOLD_ITALIC
                bold -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        }
    }
}
