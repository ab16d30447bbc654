package f1

import androidx.compose.ui.layout.ContentScale

/** Merged static holder. */
object k_2 {

    /** ContentScale.Crop. */
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
