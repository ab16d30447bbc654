/*
 * Serves as one function object for several composition helpers, choosing its work by mode and
 * reading first and second as mode-specific captured values. Modes 0 to 2 take a Modifier and a
 * Composer and return a Modifier from composedModifier: an indication modifier, a pointer-input
 * modifier wired to a remembered coroutine scope and state, or a magnifier offset modifier driven
 * by an animation. Every higher mode takes a SpanStyle and two indices and puts a resolved
 * Typeface on a Spannable. The Composer branches keep values in remembered slots, so their group
 * calls must run in the same order and stay balanced on every composition.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.animation.AnimationHolder
import app.input.ComposedLaunch
import app.magnifier.MagnifierAnimationEffect
import app.magnifier.MagnifierDefaults
import app.magnifier.MagnifierOffsetProvider
import app.runtime.Effects
import app.runtime.ScopeCanceller
import app.state.SnapshotStates
import kotlin.jvm.functions.Function3

class ComposedModifierLambda(
    private val first: Any?,
    private val mode: Int,
    private val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        // Modes 0, 1 and 2 ignore c, and every other mode takes the span branch below.
        return when (mode) {
            0, 1, 2 -> composedModifier(
                a as Modifier,
                b as Composer,
            )

            else -> {
                // Applies the resolved typeface of a span style to the spannable
                val style = a as SpanStyle
                // startIndex is inclusive and endIndex exclusive, as Spannable.setSpan expects.
                val startIndex = b as Int
                val endIndex = c as Int

                val span = first as Spannable
                // second must be a four-argument resolver, and its result is cast to Typeface
                // below, so any other return type throws ClassCastException.
                val fontResolver = second as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Any?

                val weight = style.fontWeight ?: FontWeight.Normal
                // Unset style fields fall back to defaults: a style with only fontStyle Italic set
                // resolves with FontWeight.Normal, Italic and FontSynthesis.All, and a null
                // fontFamily is passed through as null.
                val sysStyle = style.fontStyle ?: FontStyle.Normal
                val synth = style.fontSynthesis ?: FontSynthesis.All

                val resolved = fontResolver(
                    style.fontFamily,
                    weight,
                    sysStyle,
                    synth
                ) as Typeface

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // either boundary, and this branch yields Unit as the result.
                span.setSpan(
                    TypefaceSpan(resolved),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun composedModifier(
        modifier: Modifier,
        composer: Composer
    ): Modifier {
        return when (mode) {
            0 -> {
                composer.startReplaceableGroup(-353972293)
                // When first is null, DefaultIndication creates the instance for the interaction
                // source in second.
                val indication = ((first as IndicationFactory?) ?: DefaultIndication).createInstance(
                    second as InteractionSource,
                    composer
                )
                composer.startReplaceableGroup(1157296644)
                val ch = composer.changed(indication)
                var cache = composer.rememberedValue()
                // The IndicationModifier is rebuilt only when the indication instance changes or
                // the slot is still empty, so recompositions with the same instance reuse one
                // modifier.
                if (ch || cache === Composer.Empty) {
                    cache = IndicationModifier(indication)
                    composer.updateRememberedValue(cache)
                }
                composer.endReplaceableGroup()

                val indicationModifier = cache as IndicationModifier
                composer.endReplaceableGroup()
                indicationModifier
            }

            1 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // The coroutine scope is created only on first composition and is then kept in a
                // ScopeCanceller in the slot table.
                var holder = composer.rememberedValue()
                if (holder === Composer.Empty) {
                    val scope = Effects.createCompositionScope(composer)
                    holder = ScopeCanceller(scope)
                    composer.updateRememberedValue(holder)
                }
                composer.endReplaceableGroup()
                val scopeHolder = (holder as ScopeCanceller).coroutineScope

                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-492369756)
                var _enabled = composer.rememberedValue()
                if (_enabled === Composer.Empty) {
                    // Created only on first composition with a null value, this one state object
                    // goes to both StateEffect and ComposedLaunch.
                    _enabled = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(_enabled)
                }
                composer.endReplaceableGroup()
                val requestFocus = _enabled as MutableState<*>

                // The result of SnapshotStates.rememberUpdatedState, not first itself, is what
                // ComposedLaunch receives.
                val modifierProviderSaver = SnapshotStates.rememberUpdatedState(first as Function1<*, *>, composer)

                val input = second as MutableInteractionSource
                composer.startReplaceableGroup(511388516)
                val ch = composer.changed(requestFocus) or composer.changed(input)
                var cache = composer.rememberedValue()
                // A new StateEffect is made whenever requestFocus or input changes.
                if (ch || cache === Composer.Empty) {
                    cache = StateEffect(requestFocus, 12, input)
                    composer.updateRememberedValue(cache)
                }
                composer.endReplaceableGroup()
                Effects.disposableEffect(input, cache as Function1<*, *>, composer)
                // pointerInput is keyed on input, so Compose cancels and restarts the
                // ComposedLaunch block when a different interaction source arrives.
                val finalModifier = Modifier.pointerInput(
                    input,
                    ComposedLaunch(scopeHolder, requestFocus, input, modifierProviderSaver, null)
                )
                composer.endReplaceableGroup()
                finalModifier
            }

            else -> {
                composer.startReplaceableGroup(759876635)
                val owner = first as () -> Offset
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var codeInner = composer.rememberedValue()
                if (codeInner === Composer.Empty) {
                    // The derived state is created once and recalculates owner's offset whenever
                    // snapshot state read inside owner changes.
                    codeInner = derivedStateOf(owner)
                    composer.updateRememberedValue(codeInner)
                }
                composer.endReplaceableGroup()
                val optionRef = codeInner as State<Offset>

                composer.startReplaceableGroup(-492369756)
                var owner1 = composer.rememberedValue()
                if (owner1 === Composer.Empty) {
                    // The animation holder starts at the derived offset current at first
                    // composition and is then kept across recompositions.
                    val aAnimatable = AnimationHolder(
                        optionRef.value,
                        MagnifierDefaults.offsetConverter,
                        MagnifierDefaults.visibilityThreshold,
                        8
                    )
                    composer.updateRememberedValue(aAnimatable)
                    owner1 = aAnimatable
                }
                composer.endReplaceableGroup()
                val animation = owner1 as AnimationHolder

                Effects.launchedEffect(
                    Unit,
                    MagnifierAnimationEffect(
                        optionRef,
                        animation,
                        null
                    ),
                    composer
                )
                val color = animation.state
                composer.endReplaceableGroup()

                val receiver = second as Function1<Any?, Any?>
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(color)
                var x = composer.rememberedValue()
                // MagnifierOffsetProvider is rebuilt only when animation.state changes; second
                // receives it and must return a Modifier, or the cast fails.
                if (changed || x === Composer.Empty) {
                    x = MagnifierOffsetProvider(color, 0)
                    composer.updateRememberedValue(x)
                }
                composer.endReplaceableGroup()
                val resultModifier = receiver.invoke(x) as Modifier
                composer.endReplaceableGroup()
                resultModifier
            }
        }
    }
}
