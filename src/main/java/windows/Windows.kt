package windows

/** The popup's properties (PopupProperties). */
typealias PopupOptions = androidx.compose.ui.window.PopupProperties

/** Where a popup goes (PopupPositionProvider). */
typealias PositionSource = androidx.compose.ui.window.PopupPositionProvider

/** The dialog's properties (DialogProperties). */
typealias WindowOptions = androidx.compose.ui.window.DialogProperties
