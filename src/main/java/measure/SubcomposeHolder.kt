package measure

/** Compose's SubcomposeLayoutState. */
typealias SubcomposeHolder = androidx.compose.ui.layout.SubcomposeLayoutState
