/*
 * Installs an apply-insets listener on the view through ViewCompat; a null listener removes the
 * current one.
 */
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat.setOnApplyWindowInsetsListener. */
object ViewSupportLegacy {
    @JvmStatic
    fun setApplyInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
