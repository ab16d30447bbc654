package x0

/** Compose's PathNode.RelativeHorizontalTo. */
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
