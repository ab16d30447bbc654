package r

import androidx.compose.foundation.layout.Arrangement

/** Merged static holder. */
object h_2 {

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
}
