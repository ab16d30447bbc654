package drawing

/** Compose's DrawScope. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
