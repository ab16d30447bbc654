/*
 * The shared counter behind the hover and press effects.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * Counts the source's interactions that start (+1) and end (-1) a hold into the state: true while at least one is held.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun InteractionSource.collectHeldInto(state: MutableState<*>, step: (Interaction) -> Int) {
    // The count lives in one call, so each collection starts at zero. An end arriving before any
    // start drives the count negative, and the state stays false until enough starts catch up.
    var held = 0
    interactions.collect {
        held += step(it)
        (state as MutableState<Boolean>).value = held > 0
    }
}
