package vector

/** Compose's PathNode.RelativeReflectiveCurveTo. */
typealias RelativeReflectiveCurveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
