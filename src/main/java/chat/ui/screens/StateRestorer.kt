/*
 * Serves as both halves of a restore step chosen by kind. Kind 0 answers whether a value can be
 * saved, and any other kind wraps a restored map in a StateRestoreResult.
 */
package chat.ui.screens

import androidx.compose.runtime.saveable.SaveableStateRegistry
import common.Shared
import kotlin.jvm.internal.Lambda

class StateRestorer(
    @JvmField val canSave: SaveableStateRegistry?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val canSave = this.canSave
        if (this.kind == 0) {
            Shared.requireArgument("it", obj)
            // Without a registry, every value counts as saveable.
            return if (canSave != null) canSave.canBeSaved(obj) else true
        }
        val map = obj as Map<*, *>?
        Shared.requireArgument("restored", map)
        return StateRestoreResult(canSave, map)
    }
}
