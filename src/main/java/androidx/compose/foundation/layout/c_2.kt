package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Merged static holder. */
object c_2 {

    /** modifier.fillMaxSize(). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** modifier.size(size.dp). */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** modifier.size(size.dp). */
    @JvmStatic
    fun g(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun j(width: Float): Modifier = Modifier.width(width.dp)
}
