/*
 * Exposes Compose's default path fill type as a field Java code can read.
 */
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {

    /** Compose's DefaultFillType. */
    val defaultFillType: PathFillType = DefaultFillType
}
