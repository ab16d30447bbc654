package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import node.CanvasScope

/** The draw scope's size and draw context, in the packed form BorderDrawLambda reads. */
val ContentDrawScope.canvasScope: CanvasScope
    get() = CanvasScope(this)
