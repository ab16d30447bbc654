package registry

/** LazyListState's companion (its saver's owner), as the compiled scroll reads it. */
typealias Entry = androidx.compose.foundation.lazy.LazyListState.Companion
