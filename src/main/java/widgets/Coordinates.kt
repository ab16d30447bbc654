package widgets

/** Compose's LayoutCoordinates. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
