/*
 * Builds vector path nodes through short method names, each forwarding one command to a
 * PathBuilder. Callers issue moves, lines, curves and close in drawing order and then read a for
 * the nodes.
 */
package d0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Compose's vector PathBuilder under its compiled member names. */
class f2_2(@JvmField val kind: Int) {
    private val builder = PathBuilder()

    val a: List<PathNode>
        get() = builder.nodes

    /**
     * The relative commands h, f, k and c offset from the current point, so a path starts with a
     * move from i.
     */
    fun i(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun g(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun h(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }

    fun f(dx: Float) {
        builder.horizontalLineToRelative(dx)
    }

    fun k(dy: Float) {
        builder.verticalLineToRelative(dy)
    }

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun b() {
        builder.close()
    }
}
