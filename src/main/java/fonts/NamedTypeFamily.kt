package fonts

/** Compose's GenericFontFamily (a family by name, such as "sans-serif"). */
typealias NamedTypeFamily = androidx.compose.ui.text.font.GenericFontFamily
