/*
 * Keeps the latest window insets for the views that share one InsetsListener. Both applied insets
 * and each frame of an insets animation are stored in insets, and reattaching the view asks for
 * them again. count tracks how many views use the listener. release removes one user and, at zero,
 * unhooks all three listener roles from the view.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * foundation-layout's WindowInsetsHolder: the views that read the window insets share one listener, installed by the
 * first (count 0) and removed with the last.
 */
open class InsetsOwner {
    var count: Int = 0

    /** The last insets the view was given. */
    var insets: WindowInsetsCompat? = null

    val listener: InsetsListener = InsetsListener(this)

    fun release(view: View) {
        // Calls must match registrations one for one. An extra release takes count below zero, and
        // the unhook step is then never reached.
        count--
        if (count == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(listener)
        }
    }

    /** Applied insets, insets animations and attachment of the view, all kept in the owner. */
    class InsetsListener(private val owner: InsetsOwner) :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        androidx.core.view.OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {

        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            owner.insets = insets
            // Returned unconsumed so child views still receive the insets.
            return insets
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            owner.insets = insets
            return insets
        }

        override fun onViewAttachedToWindow(view: View) {
            view.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }
}
