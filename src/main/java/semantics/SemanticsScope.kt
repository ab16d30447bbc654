package semantics

/** Compose's SemanticsPropertyReceiver. */
typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
