package androidx.compose.material3

import androidx.compose.ui.unit.dp

/** Merged static holder of the outlined text field's sizes. */
object f1_2 {
    /** The gap the outline leaves on each side of the label (OutlinedTextFieldInnerPadding). */
    val a = 4.dp
}
