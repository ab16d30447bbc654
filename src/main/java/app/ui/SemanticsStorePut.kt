package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Writes a semantics property by its key. */
fun <T> SemanticsPropertyReceiver.put(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}
