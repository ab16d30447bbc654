package semantics

import androidx.compose.ui.semantics.AccessibilityAction

/** Compose's AccessibilityAction(label, action) for an action that reports whether it was handled. */
fun SemanticsAction(label: String?, action: () -> Boolean): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label, action)
