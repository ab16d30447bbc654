package x0

import androidx.compose.ui.graphics.vector.PathNode

/** Merged static holder. */
object h_2 {

    /** PathNode.Close. */
    @JvmField
    val b: PathNode = PathNode.Close
}
