/*
 * Helpers that unpack packed colour, offset, origin and size values, and that rebuild an animated
 * colour from an Oklab vector. Every packing puts the first coordinate's 32 bits high and the
 * second's low, so each packedValue and its matching factory round-trip exactly. The low half is
 * masked because toLong sign-extends: y = -1f has raw bits 0xBF800000, which would widen to
 * 0xFFFFFFFFBF800000 and overwrite x.
 */
package app.animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.IntSize

/** The colour [value] converted into [space]. */
fun Color.Companion.convert(value: ULong, space: ColorSpace): ULong = Color(value).convert(space).value

/**
 * Reads the channel in the colour's own colour space, not in sRGB; the ULong must be a packed
 * Color value.
 */
fun Color.Companion.red(value: ULong): Float = Color(value).red

fun Color.Companion.green(value: ULong): Float = Color(value).green

fun Color.Companion.blue(value: ULong): Float = Color(value).blue

fun Color.Companion.alpha(value: ULong): Float = Color(value).alpha

/** The two pivot fractions in one long, x in the high 32 bits. */
val TransformOrigin.packedValue: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)

/** The origin packed as [TransformOrigin.packedValue] gives it. */
fun TransformOrigin(packedValue: Long): TransformOrigin =
    TransformOrigin(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

/** The size packed as width in the high 32 bits, height in the low. */
fun IntSize(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())

/**
 * A merged converter; kind 2 turns an Oklab vector (alpha, L, a, b) back into a colour in
 * [colorSpace].
 */
class ColorToVector(@JvmField val kind: Int, @JvmField val colorSpace: ColorSpace) : (Any?) -> Any? {
    override fun invoke(vector: Any?): Any? {
        // Any other vector type throws ClassCastException here.
        vector as androidx.compose.animation.core.AnimationVector4D
        // Each component is clamped into Oklab's usable range before the colour is built, so
        // overshoot in the animated vector never reaches the Color factory; for example, (1.2,
        // 0.5, 0.7, -0.1) becomes alpha 1, L 0.5, a 0.5, b -0.1.
        val alpha = vector.v1.coerceIn(0f, 1f)
        val lightness = vector.v2.coerceIn(0f, 1f)
        val a = vector.v3.coerceIn(-0.5f, 0.5f)
        val b = vector.v4.coerceIn(-0.5f, 0.5f)
        return Color(lightness, a, b, alpha, ColorSpaces.Oklab).convert(colorSpace)
    }
}

/** The two coordinates in one long, x in the high 32 bits. */
val androidx.compose.ui.geometry.Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
