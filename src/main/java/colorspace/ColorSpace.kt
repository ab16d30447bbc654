package colorspace

/** Compose's ColorSpace. */
typealias ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpace
