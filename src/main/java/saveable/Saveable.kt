package saveable

/** Compose's SaveableStateRegistry. */
typealias SaveRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

/** Compose's SaverScope. */
typealias SaveContext = androidx.compose.runtime.saveable.SaverScope
