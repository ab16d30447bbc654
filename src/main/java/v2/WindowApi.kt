/*
 * Toggles two system UI layout flags on the window's decor view and leaves every other flag as it
 * was.
 */
package v2

import android.view.View
import android.view.Window

/** Edge-to-edge before API 30: the layout flags let the content draw behind the system bars. */
object WindowApi {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decorFitsFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        val decorView = window.decorView
        // Read, change, write back: fitting clears both flags and not fitting sets them, so flags
        // 0 become STABLE | HIDE_NAVIGATION.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            if (decorFitsSystemWindows) flags and decorFitsFlags.inv() else flags or decorFitsFlags
    }
}
