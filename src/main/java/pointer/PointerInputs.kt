package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Pointer input modifiers. */
object PointerInputs {
    /** modifier.pointerInput(key, block). */
    @JvmStatic
    fun withInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key, block)
}
