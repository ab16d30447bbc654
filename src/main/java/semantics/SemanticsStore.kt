package semantics

/** Compose's SemanticsPropertyReceiver, written to by key. */
typealias SemanticsStore = androidx.compose.ui.semantics.SemanticsPropertyReceiver
