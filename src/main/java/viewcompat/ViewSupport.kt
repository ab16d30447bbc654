/*
 * Hands a window insets animation callback for the view to ViewCompat; null removes the callback
 * set before.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

/** ViewCompat.setWindowInsetsAnimationCallback. */
object ViewSupport {
    @JvmStatic
    fun setInsetsAnimationCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
