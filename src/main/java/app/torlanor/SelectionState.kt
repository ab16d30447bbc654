package app.torlanor

/** The saved-cards holder's selection: the id of the selected card, if any. */
data class SelectionState(val selectedId: String?)
