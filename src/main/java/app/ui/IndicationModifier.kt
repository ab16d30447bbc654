/*
 * Hands drawing of a node to an IndicationInstance, so the instance decides when the content is
 * drawn and what goes over it.
 */
package app.ui

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Foundation's IndicationModifier: draws through the indication instance. */
class IndicationModifier(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        // The instance must call drawContent itself, or the node's content is not drawn.
        with(instance) { drawIndication() }
    }
}
