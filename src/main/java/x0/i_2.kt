package x0

/** Compose's PathNode.HorizontalTo. */
typealias i_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
