package chat.ui.screens

import saveable.SaveRegistry

/**
 * The saved states of a saveable state holder (runtime-saveable's SaveableStateHolderImpl), keyed
 * as restored, with the registry that decides what can be saved.
 */
class StateRestoreResult(
    @JvmField val parentRegistry: SaveRegistry?,
    savedStates: Map<*, *>?,
) {
    private val savedStates: MutableMap<Any?, Any?> = savedStates.orEmpty().toMutableMap()

    /** The states to save; an empty map means nothing to save. */
    fun performSave(): Map<Any?, Any?> = savedStates.toMap()
}

/** Whether the registry can save [value] (the compiled lambdas pass it unchecked; null it cannot). */
fun SaveRegistry.canBeSaved(value: Any?): Boolean = value != null && canBeSaved(value)
