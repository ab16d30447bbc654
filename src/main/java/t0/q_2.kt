package t0

import androidx.compose.ui.graphics.Color

/** Merged static holder. */
object q_2 {

    /** Color's text (Color.toString) for a colour's packed value. */
    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
}
