/*
 * Implementers draw the content themselves inside drawIndication, then any indication over it.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Foundation's IndicationInstance: draws the content and the indication over it. */
interface IndicationInstance {
    fun ContentDrawScope.drawIndication()
}
