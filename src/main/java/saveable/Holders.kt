package saveable

/** The registry saved state goes to (SaveableStateRegistry). */
typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateRegistry

/** Keeps the saved state of keyed content (SaveableStateHolder). */
typealias StateKeeper = androidx.compose.runtime.saveable.SaveableStateHolder
