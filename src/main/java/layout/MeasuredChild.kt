package layout

/** compose-ui's Placeable. */
typealias MeasuredChild = androidx.compose.ui.layout.Placeable
