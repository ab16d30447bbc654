/*
 * Wraps a PlacementScope so static code can place a child with a graphics layer.
 */
package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

/** compose-ui's Placeable.PlacementScope, with placeWithLayer in its "$default" form (mask 4: zIndex 0). */
class PlacementContext(val scope: Placeable.PlacementScope) {

    companion object {
        @JvmStatic
        fun placeWithLayer(
            context: PlacementContext,
            child: Placeable,
            x: Int,
            y: Int,
            layerBlock: GraphicsLayerScope.() -> Unit,
            mask: Int
        ) {
            // Places child at x, y and runs layerBlock on its layer; zIndex is always 0 here.
            with(context.scope) { child.placeWithLayer(x, y, 0f, layerBlock) }
        }
    }
}
