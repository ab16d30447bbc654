/*
 * Holds one ImageVector.Builder per icon name; the companion's a adds filled paths to it and b
 * builds the vector.
 */
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds a material icon: Compose's ImageVector.Builder with the 24 dp size and 24 by 24 viewport of
 * the material icons.
 */
class d_2(name: String) {

    /**
     * Every icon gets a 24 dp default size over a 24 by 24 viewport, so path coordinates run from
     * 0 to 24.
     */
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
    )

    /** ImageVector.Builder.build. */
    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds one path of these path nodes filled with the brush. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: Brush) {
            // The cast is unchecked, so callers must pass only PathNode elements; fill is the only
            // style given, and stroke, alpha and fill type keep Compose's defaults.
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
