package t0

import androidx.compose.ui.graphics.Color

/** Merged static holder. */
object q_2 {

    /** Color.Black. */
    val b: Color = Color.Black
}
