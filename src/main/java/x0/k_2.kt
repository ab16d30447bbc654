package x0

/** Compose's PathNode.MoveTo. */
typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
