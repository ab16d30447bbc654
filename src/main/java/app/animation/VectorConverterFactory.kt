/*
 * Holds converters for animating colors, transform origins and sizes, and variant picks which
 * mapping invoke performs. The companion keeps one instance for each of variants 0 to 6. Variants
 * 2 and 3 are exact inverses over the packed TransformOrigin bits. Each cast throws
 * ClassCastException when the argument has another type.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.unit.IntSize
import colorspace.ColorSpaces
import core.TwoWayConverter
import java.lang.Float.floatToIntBits
import java.lang.Float.intBitsToFloat
import util.Packing

class VectorConverterFactory(
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // This is computed on every call, though only variants 4 and 5 use it.
        val zeroSize = Packing.packInts(0, 0)
        return when (variant) {
            0 -> {
                val source = (value as Color).value
                val matrix = Color.convert(source, ColorSpaces.conversionSpace)
                val w3 = Color.red(matrix)
                val w2 = Color.green(matrix)
                val w1 = Color.blue(matrix)
                val w0 = Color.alpha(matrix)
                // Alpha comes first, then red, green and blue, all read after conversion into the
                // conversion space.
                AnimationVector4D(w0, w3, w2, w1)
            }
            1 -> {
                val colorSpace = value as ColorSpace
                // Pairs variant 0 as the first mapping with ColorToVector(2, colorSpace) as the
                // second.
                TwoWayConverter(
                    rectConverter,
                    ColorToVector(2, colorSpace),
                )
            }
            2 -> {
                // The high 32 bits hold the first float, the low 32 bits the second.
                val packed = (value as TransformOrigin).packedValue
                AnimationVector2D(
                    intBitsToFloat((packed shr 32).toInt()),
                    intBitsToFloat((packed and 0xffffffffL).toInt()),
                )
            }
            3 -> {
                val point = value as AnimationVector2D
                // Masking the low word keeps a negative int, such as the bits of a negative float,
                // from sign-extending over the first float in the high 32 bits. For example, v1
                // 0.25 and v2 0.75 round-trip through variant 2 unchanged.
                TransformOrigin(floatToIntBits(point.v1).toLong() shl 32 or (floatToIntBits(
                    point.v2
                ).toLong() and 0xffffffffL))
            }
            4 -> {
                value as IntSize
                // The input is only type-checked, and every size maps to IntSize packed from 0 and
                // 0.
                IntSize(zeroSize)
            }
            5 -> {
                value as IntSize
                IntSize(zeroSize)
            }
            else -> {
                Transitions.defaultSpec
            }
        }
    }

    companion object {
        val rectConverter = VectorConverterFactory(0)
        val colorConverterFactory = VectorConverterFactory(1)
        val transformOriginToVector = VectorConverterFactory(2)
        val vectorToTransformOrigin = VectorConverterFactory(3)
        val zeroSizeStart = VectorConverterFactory(4)
        val zeroSizeEnd = VectorConverterFactory(5)
        val defaultSpecProvider = VectorConverterFactory(6)
    }
}
