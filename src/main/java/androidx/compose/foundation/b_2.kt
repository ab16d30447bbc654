package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Merged static holder. */
object b_2 {
    /** modifier.focusable(enabled, interactionSource). */
    @JvmStatic
    fun a(interactionSource: MutableInteractionSource?, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.focusable(enabled, interactionSource)
}
