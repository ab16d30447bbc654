/*
 * Gives Java callers the Modifier companion through a property getter.
 */
package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier {

    val INSTANCE: Modifier
        get() = Modifier
}
