package geometry

/** Compose's Offset. */
typealias Offset = androidx.compose.ui.geometry.Offset
