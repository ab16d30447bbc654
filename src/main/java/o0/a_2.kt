package o0

import androidx.compose.ui.Alignment

/** Merged static holder. */
object a_2 {

    /** Alignment.TopStart. */
    @JvmField
    val k: Alignment = Alignment.TopStart

    /** Alignment.CenterVertically. */
    @JvmField
    val p: Alignment.Vertical = Alignment.CenterVertically
}
