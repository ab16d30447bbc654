/*
 * Wraps one ImageVector.Builder per icon name; paths go in through the static addPath, which can
 * reach the private builder, and build() produces the finished vector.
 */
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds a material icon: Compose's ImageVector.Builder with the 24 dp size and 24 by 24 viewport of
 * the material icons.
 */
class ImageVectorBuilder(name: String) {

    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name, defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
    )

    /**
     * ImageVector.Builder allows a single build; after it, another build or addPath throws.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds one path of these nodes filled with the brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            // Only nodes and fill are given, so the path takes Compose's defaults for stroke,
            // alpha and fill type.
            builder.builder.addPath(pathData = nodes, fill = fill)
        }
    }
}
