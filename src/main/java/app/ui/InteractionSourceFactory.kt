/*
 * Produces an IndicationInstance for an InteractionSource by keeping two remembered Boolean
 * states, pressed and hovered, each updated by its own effect launched against that source. A
 * third value comes from l_2.k, and all three feed an InteractionInstance that is kept across
 * recompositions. Every value sits in the composition slot table, so the group starts and ends
 * must stay in this order and balanced.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.interaction.HoverInteractionEffect
import app.interaction.PressInteractionEffect
import app.runtime.Effects

object InteractionSourceFactory : IndicationFactory {

    override fun createInstance(
        interactionSource: InteractionSource,
        composer: Composer
    ): IndicationInstance {
        composer.startReplaceableGroup(1683566979)

        // Pressed state
        composer.startReplaceableGroup(-1692965168)
        composer.startReplaceableGroup(-492369756)
        var isPressed = composer.rememberedValue()
        if (isPressed === Composer.Empty) {
            // Starts false and is created only once, so the effect and the instance share the same
            // state object for the life of this call site.
            isPressed = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(isPressed)
        }
        composer.endReplaceableGroup()
        val pressedState = isPressed as MutableState<*>

        composer.startReplaceableGroup(511388516)
        val s = composer.changed(interactionSource) or composer.changed(pressedState)
        var scope = composer.rememberedValue()
        // A fresh PressInteractionEffect is built when the source or the state object changes,
        // while the launched effect itself is keyed on interactionSource alone.
        if (s || scope === Composer.Empty) {
            scope = PressInteractionEffect(interactionSource, pressedState, null)
            composer.updateRememberedValue(scope)
        }
        composer.endReplaceableGroup()

        val disposableEffectResult = scope as Function2<*, *, *>
        Effects.launchedEffect(interactionSource, disposableEffectResult, composer)
        composer.endReplaceableGroup()

        // Hover state
        composer.startReplaceableGroup(1206586544)
        composer.startReplaceableGroup(-492369756)
        var finalScope = composer.rememberedValue()
        if (finalScope === Composer.Empty) {
            finalScope = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(finalScope)
        }
        composer.endReplaceableGroup()
        val hoveredState = finalScope as MutableState<*>

        composer.startReplaceableGroup(511388516)
        val t1 = composer.changed(interactionSource) or composer.changed(hoveredState)
        var scope1 = composer.rememberedValue()
        if (t1 || scope1 === Composer.Empty) {
            // Mirrors the pressed block with the same keying, but HoverInteractionEffect is given
            // hoveredState.
            scope1 = HoverInteractionEffect(interactionSource, hoveredState, null)
            composer.updateRememberedValue(scope1)
        }
        composer.endReplaceableGroup()

        val disposableEffectResultHover = scope1 as Function2<*, *, *>
        Effects.launchedEffect(interactionSource, disposableEffectResultHover, composer)
        composer.endReplaceableGroup()

        val focused = kotlin.jvm.internal.l_2.k(interactionSource, composer, 0)

        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(interactionSource)
        var instance = composer.rememberedValue()
        // Only a change of interactionSource rebuilds the instance, and since both states are
        // remembered once, a rebuilt instance still holds the same state objects.
        if (changed || instance === Composer.Empty) {
            instance = InteractionInstance(pressedState, hoveredState, focused)
            composer.updateRememberedValue(instance)
        }
        composer.endReplaceableGroup()
        val indicationInstance = instance as InteractionInstance

        composer.endReplaceableGroup()
        return indicationInstance
    }
}
