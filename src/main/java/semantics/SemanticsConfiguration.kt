package semantics

/** Compose's SemanticsConfiguration. */
typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
