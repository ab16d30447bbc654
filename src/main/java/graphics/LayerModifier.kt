package graphics

/** compose-ui's SimpleGraphicsLayerModifier: the block that sets up the child's layer. */
open class LayerModifier(val layerBlock: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
