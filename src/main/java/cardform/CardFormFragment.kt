/*
 * Gives the new-card screen a binding that holds its card view.
 */
package cardform

import android.view.View
import androidx.fragment.app.Fragment

/** The new-card form screen: its binding holds the card input view. */
open class CardFormFragment : Fragment() {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /** The views of the card form. */
    class Binding(val cardView: View)
}
