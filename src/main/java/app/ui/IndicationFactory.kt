/*
 * Defines how an indication instance is made for each interaction source, with the composer passed
 * in explicitly.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

/** Foundation's Indication: makes the instance that draws the indication for an interaction source. */
interface IndicationFactory {
    fun createInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance
}

/** The debug indication, used when Modifier.indication gets none. */
val DefaultIndication: IndicationFactory = InteractionSourceFactory
