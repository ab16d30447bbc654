package graphics

/** Compose's SolidColor brush. */
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
