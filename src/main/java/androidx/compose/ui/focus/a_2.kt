package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Merged static holder. */
object a_2 {
    /** modifier.onFocusChanged(listener). */
    @JvmStatic
    fun v(modifier: Modifier, listener: (Any?) -> Any?): Modifier = modifier.onFocusChanged { listener(it) }

    /** modifier.focusRequester(requester). */
    @JvmStatic
    fun k(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
