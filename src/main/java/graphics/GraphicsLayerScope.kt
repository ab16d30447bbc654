package graphics

/** Compose's GraphicsLayerScope. */
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
