/*
 * Draws the content first, then at most one translucent black rectangle over the whole draw area:
 * alpha 0.3 while pressed, otherwise 0.1 while hovered or focused, otherwise nothing.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Foundation's debug indication: a dark veil over the content while pressed, a lighter one while hovered or focused. */
class InteractionInstance(
    private val pressed: State<*>,
    private val hovered: State<*>,
    private val focused: State<Boolean>
) : IndicationInstance {

    override fun ContentDrawScope.drawIndication() {
        drawContent()
        // pressed and hovered are untyped states, so only a value equal to true counts, and null
        // or any other value reads as not pressed.
        if (pressed.value == true) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered.value == true || focused.value) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
