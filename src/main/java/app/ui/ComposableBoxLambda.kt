/*
 * Holds the arguments of one call to a_2.b and replays that call each time it is invoked with a
 * Composer, passing the same painter, description, modifier, alignment, scale, alpha and color
 * filter every time.
 */
package app.ui

import androidx.compose.foundation.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.functions.Function2

class ComposableBoxLambda(
    private val painter: Painter,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alphaValue: Float,
    private val colorFilter: ColorFilter,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val color = painter
        val text = contentDescription
        val style = modifier
        val fontFamily = alignment
        val fontWeight = contentScale
        val alpha = alphaValue
        val shape = colorFilter
        val composer = p1
        val flags = changedFlags
        val extraFlags = defaultFlags

        // The captured changedFlags get bit value 1 ORed in before updateChangedFlags, so flags 4
        // become 5 at that step, while defaultFlags is passed on unchanged.
        val changedParam = updateChangedFlags(flags or 1)

        a_2.b(
            color,
            text,
            style,
            fontFamily,
            fontWeight,
            alpha,
            shape,
            composer,
            changedParam,
            extraFlags
        )
    }
}
