package o0

import androidx.compose.ui.Modifier

/** Merged static holder. */
object m_2 {

    /** The empty Modifier (Modifier.Companion). */
    @JvmField
    val c: Modifier = Modifier
}
