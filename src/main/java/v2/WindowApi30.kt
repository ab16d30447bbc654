/*
 * Forwards the decor-fits choice straight to Window.setDecorFitsSystemWindows, which exists only
 * from API 30.
 */
package v2

import android.view.Window

/** Edge-to-edge from API 30 on, through the platform call. */
object WindowApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
