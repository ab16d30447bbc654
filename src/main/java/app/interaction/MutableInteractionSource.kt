package app.interaction

/** Foundation's MutableInteractionSource. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
