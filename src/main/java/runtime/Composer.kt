package runtime

/** The Compose runtime's composer. */
typealias Composer = androidx.compose.runtime.Composer
