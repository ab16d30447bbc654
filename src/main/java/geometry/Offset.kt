package geometry

/**
 * Compose's Offset. Through this name the compiled code may make an Offset from its packed value (the constructor
 * compose-ui keeps internal), as GraphicsLayerModifier does.
 */
typealias Offset = androidx.compose.ui.geometry.Offset
