/*
 * Holds the payment sheet's root views so code reaches them as fields instead of by lookup.
 * getRoot narrows ViewBinding's return type to FrameLayout, so callers need no cast.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.sdkit.welritec.paylibnative.ui.rootcontainer.FragmentContainer

/** The views of the payment sheet's root layout (welritec_native_fragment_welritec_native). */
class PaylibNativeBinding(
    private val root: FrameLayout,
    @JvmField val bottomSheetHandleImage: ImageView,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val fragmentContainer: FragmentContainer,
    @JvmField val rootLayout: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}
