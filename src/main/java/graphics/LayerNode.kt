package graphics

/** compose-ui's BlockGraphicsLayerModifier node: the block that sets up the child's layer. */
open class LayerNode(val layerBlock: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
