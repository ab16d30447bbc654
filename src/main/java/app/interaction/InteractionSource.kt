package app.interaction

/** Foundation's InteractionSource. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
