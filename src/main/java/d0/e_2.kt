package d0

/** The Compose runtime's node applier. */
typealias e_2 = androidx.compose.runtime.Applier<*>
