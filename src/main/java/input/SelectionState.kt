package input

/** Compose's TextFieldValue. */
typealias SelectionState = androidx.compose.ui.text.input.TextFieldValue
