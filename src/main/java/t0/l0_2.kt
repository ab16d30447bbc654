package t0

/** Compose's SolidColor brush. */
typealias l0_2 = androidx.compose.ui.graphics.SolidColor
