package graphics

/** Compose's Path. */
typealias OutlinePath = androidx.compose.ui.graphics.Path
