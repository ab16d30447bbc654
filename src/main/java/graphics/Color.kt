package graphics

/** Compose's Color. */
typealias Color = androidx.compose.ui.graphics.Color

/** Color.Black. */
val androidx.compose.ui.graphics.Color.Companion.BLACK: Color
    get() = Color.Black
