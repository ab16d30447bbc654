/*
 * Adapts one captured State to several one-argument lambda shapes, and variant chooses how the
 * argument is read and what comes back. The state's value is read on each invocation, not at
 * construction, so every call sees the current value. Each branch casts both the argument and the
 * value to the type it expects, so a mismatch throws ClassCastException.
 */
package app.animation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import effects.EffectCallback
import foundation.FoundationSemantics
import foundation.StateLambda
import geometry.Offset

class GraphicsLayerModifier(
    val valueNow: State<*>,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                scope as GraphicsLayerScope
                scope.alpha = (valueNow.value as Number).toFloat()
                return unit
            }
            1 -> {
                val key = FoundationSemantics.stateKey
                val value = StateLambda(valueNow, 0)
                (scope as SemanticsConfiguration).set(key, value)
                return unit
            }
            2 -> {
                val fraction = (scope as Number).toFloat()
                (valueNow.value as Function1<Float, Unit>).invoke(fraction)
                return unit
            }
            3 -> {
                val fraction = (scope as Number).toFloat()
                // Only this branch returns the callback's result instead of Unit.
                return (valueNow.value as Function1<Float, Float>).invoke(fraction)
            }
            4 -> {
                val pred = (scope as Offset).packedValue
                (valueNow.value as Function1<Offset, Unit>).invoke(Offset(pred))
                return unit
            }
            else -> {
                // Every variant other than 0 to 4, negatives included, lands here.
                return EffectCallback(7, valueNow)
            }
        }
    }
}
