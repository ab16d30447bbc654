/*
 * Saves a StateRestoreResult as the map returned by its performSave, through the shared INSTANCE
 * created with arity 2.
 */
package chat.ui.screens

import androidx.compose.runtime.saveable.SaverScope
import common.Shared
import kotlin.jvm.internal.Lambda

class StateSaver(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val saveContext = obj as SaverScope?
        val stateRestoreResult = obj2 as StateRestoreResult?
        Shared.requireArgument("\$this\$Saver", saveContext)
        Shared.requireArgument("it", stateRestoreResult)
        val savedState = stateRestoreResult!!.performSave()
        // An empty map becomes null, so nothing is stored; a map with at least one entry is
        // returned as is.
        return if (savedState.isEmpty()) null else savedState
    }

    companion object {
        @JvmField
        val INSTANCE = StateSaver(2)
    }
}
