package x0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Merged static holder. */
object a0 {

    /** Compose's DefaultFillType. */
    val a: PathFillType = DefaultFillType
}
