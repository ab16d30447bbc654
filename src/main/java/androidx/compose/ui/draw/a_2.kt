package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Merged static holder. */
object a_2 {

    /** modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier.drawWithContent(draw). */
    @JvmStatic
    fun f(modifier: Modifier, draw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent(draw)
}
