package units

/** Compose's IntSize. */
typealias IntSize = androidx.compose.ui.unit.IntSize
