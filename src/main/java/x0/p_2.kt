package x0

/** Compose's PathNode.RelativeVerticalTo. */
typealias p_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
