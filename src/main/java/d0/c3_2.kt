package d0

/** The Compose runtime's SkippableUpdater. */
typealias c3_2<T> = androidx.compose.runtime.SkippableUpdater<T>
