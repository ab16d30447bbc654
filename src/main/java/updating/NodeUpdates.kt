/*
 * Compares a value with the one the composer remembered in the current slot; on insertion or
 * change it stores the new value and queues the setter against the current node.
 */
package updating

import androidx.compose.runtime.Composer

/**
 * Sets a layout node property (Compose's Updater.set): only when the node is new or the value changed is [setter]
 * applied to the node.
 */
object NodeUpdates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        // While inserting there is nothing to compare against, so a new node always gets the
        // setter.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}
