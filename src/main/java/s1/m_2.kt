package s1

import androidx.compose.ui.text.font.FontWeight

/** Merged static holder. */
object m_2 {

    /** FontWeight.SemiBold. */
    @JvmField
    val o: FontWeight = FontWeight.SemiBold
}
