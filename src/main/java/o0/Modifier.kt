package o0

/** The Compose Modifier, as the compiled call sites name it. */
typealias p_2 = androidx.compose.ui.Modifier
