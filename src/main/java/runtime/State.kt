package runtime

/** Compose's State. */
typealias State<T> = androidx.compose.runtime.State<T>
