package units

/** Compose's Density. */
typealias DensityInfo = androidx.compose.ui.unit.Density

/** Compose's LayoutDirection. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
