/*
 * Keeps each key's saved state in a map and gives each composed key its own registry restored from
 * that map. performSave first asks every live registry for its state, then returns a copy of the
 * whole map. Keys no longer composed keep what they saved when they left.
 */
package chat.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The saved states of a saveable state holder (runtime-saveable's SaveableStateHolderImpl), keyed
 * as restored, with the registry that decides what can be saved.
 */
class StateRestoreResult(
    @JvmField val parentRegistry: SaveableStateRegistry?,
    savedStates: Map<*, *>?,
) {
    /**
     * A null map starts empty, and the copy means the caller's map is never changed.
     */
    private val savedStates: MutableMap<Any?, Any?> = savedStates.orEmpty().toMutableMap()

    /** The states to save; an empty map means nothing to save. */
    fun performSave(): Map<Any?, Any?> {
        registries.forEach { (key, registry) -> saveTo(key, registry) }
        return savedStates.toMap()
    }

    private val registries = mutableMapOf<Any?, SaveableStateRegistry>()

    private fun saveTo(key: Any?, registry: SaveableStateRegistry) {
        val saved = registry.performSave()
        // An empty save removes the key, so a key with nothing to keep drops out instead of
        // holding an empty map.
        if (saved.isEmpty()) savedStates.remove(key) else savedStates[key] = saved
    }

    /**
     * Composes [content] under [key] with a registry of its own (SaveableStateProvider): its state is restored
     * from what was saved under the key and saved back when the content leaves.
     */
    fun provide(key: Any?, content: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int) {
        val provider: @Composable () -> Unit = {
            ReusableContent(key) {
                // Created when the key appears, and ReusableContent discards it when the key
                // changes, so a new key restores from its own entry.
                val registry = remember {
                    @Suppress("UNCHECKED_CAST")
                    SaveableStateRegistry(savedStates[key] as Map<String, List<Any?>>?) {
                        // With no parent registry, every value counts as savable.
                        parentRegistry?.canBeSaved(it) ?: true
                    }
                }
                @Suppress("UNCHECKED_CAST")
                CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content as @Composable () -> Unit)
                DisposableEffect(Unit) {
                    registries[key] = registry
                    onDispose {
                        // Saves before the registry is dropped, so a key that returns restores
                        // what it had.
                        saveTo(key, registry)
                        registries.remove(key)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (provider as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Whether the registry can save [value] (the compiled lambdas pass it unchecked; null it cannot). */
fun SaveableStateRegistry.canBeSaved(value: Any?): Boolean = value != null && canBeSaved(value)
