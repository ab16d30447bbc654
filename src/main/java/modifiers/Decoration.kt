/*
 * Static fields holding the empty Modifier and default alignments, for callers that need them as
 * plain values.
 */
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion). */
object EmptyDecoration {
    /**
     * Modifier's companion is the empty modifier, so chaining onto it adds nothing.
     */
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** The alignments the inlined layouts use. */
object Alignments {
    /** Box's default, Alignment.TopStart. */
    @JvmField
    val BOX: Alignment = Alignment.TopStart

    /** Row's default, Alignment.Top. */
    @JvmField
    val VERTICAL: Alignment.Vertical = Alignment.Top
}
