/*
 * Wraps Material3 Text for callers that pass colours as raw Long values, letter spacing and line
 * height as packed TextUnits, and alignment and overflow as int codes. b rebuilds each value,
 * picks Text's default wherever its bit in default is set, and runs the Text call through an
 * explicit composer. The private helpers turn the packed values back into Compose types. textUnit
 * keeps bits 32 to 39 as the unit type and reads the low 32 bits as the float.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Merged static holder. */
object k3_2 {

    /**
     * Text(text, modifier, color, fontSize, ...). Colours and text units other than [fontSize] come
     * as packed values, a null stands for the default. Bit n of [default] leaves the n-th argument
     * at Text's default.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: y1.l_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // The bit index is the argument's position in Text's list, with text at 0. For example,
        // default 0x804 sets bits 2 and 11, so color becomes Unspecified and overflow becomes
        // Clip.
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // Nullable arguments such as fontStyle and fontWeight pass through as given. A null style
        // reads LocalTextStyle.current when the lambda runs, not when b is called.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (isDefault(3)) TextUnit.Unspecified else fontSize,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign?.let { textAlign(it.value) },
                lineHeight = if (isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (isDefault(12)) true else softWrap,
                maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(14)) 1 else minLines,
                onTextLayout = onTextLayout,
                style = style ?: LocalTextStyle.current
            )
        }
        // The lambda is run through its (Composer, Int) function form with changed set to 0, so
        // neither changed nor changed1 is passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A TextUnit from its packed value: the unit type in the high word, the float bits in the low. */
    private fun textUnit(packed: Long): TextUnit =
        TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

    /**
     * Maps the int code carried by textAlign's value, 1 to 6 in the order shown. Any other code, 0
     * included, gives TextAlign.Unspecified.
     */
    private fun textAlign(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /**
     * Codes 2 and 3 give Ellipsis and Visible. Every other code, however out of range, gives Clip
     * rather than throwing.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
