package graphics

/** Compose's TransformOrigin. */
typealias TransformOrigin = androidx.compose.ui.graphics.TransformOrigin
