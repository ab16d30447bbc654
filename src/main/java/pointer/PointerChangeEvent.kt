package pointer

/** Compose's PointerInputChange. */
typealias PointerChangeEvent = androidx.compose.ui.input.pointer.PointerInputChange
