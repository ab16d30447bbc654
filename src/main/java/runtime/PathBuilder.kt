/*
 * Records vector drawing commands as Compose PathNode objects in call order, for a caller to read
 * from nodes afterwards.
 */
package runtime

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Collects the path nodes of a vector path, as Compose's vector PathBuilder does. The constructor
 * argument is kept as given; nothing here reads it.
 */
class PathBuilder(@JvmField val kind: Int) {

    /**
     * Nodes are only appended here, in the order the methods are called.
     */
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    /**
     * Relative commands store offsets from the current point: lineToRelative(2f, 0f) after
     * moveTo(1f, 1f) ends at (3, 1).
     */
    fun lineToRelative(dx: Float, dy: Float) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
    }

    fun horizontalLineToRelative(dx: Float) {
        nodes.add(PathNode.RelativeHorizontalTo(dx))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(PathNode.RelativeVerticalTo(dy))
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun close() {
        nodes.add(PathNode.Close)
    }
}
