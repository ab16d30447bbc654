package platform

/** Compose's PopupPositionProvider. */
typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider
