package app.ui

/** Foundation's clickable semantics node: its onClick and its optional onLongClick. */
open class ActionOwner(
    val primaryAction: () -> Unit,
    val secondaryAction: (() -> Unit)?
)
