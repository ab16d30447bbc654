package graphics

import androidx.compose.ui.graphics.Color

/** Color.Black. */
val Color.Companion.BLACK: Color
    get() = Color.Black
