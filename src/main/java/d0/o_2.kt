package d0

/** The Compose runtime's composer. */
typealias o_2 = androidx.compose.runtime.Composer
