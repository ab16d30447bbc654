package graphics

/** Compose's Brush. */
typealias FillBrush = androidx.compose.ui.graphics.Brush
