package androidx.compose.material3

import androidx.compose.ui.unit.dp

/** Material3's Shapes under its shrunk name. */
typealias k1_2 = Shapes

/** Material3's Typography under its shrunk name. */
typealias o3_2 = Typography

/** Merged static holder of the outlined text field's sizes. */
object f1_2 {
    /** The gap the outline leaves on each side of the label (OutlinedTextFieldInnerPadding). */
    val a = 4.dp
}
