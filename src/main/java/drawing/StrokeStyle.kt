package drawing

/** Compose's DrawStyle (Fill or a Stroke). */
typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
