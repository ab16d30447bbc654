/*
 * Builds a PaylibNativeBinding from an inflated root view by looking up four required children in
 * turn. The first one that is missing stops the lookup and is reported by its resource name. The
 * root itself fills both the first and the last binding slots, so it must be a FrameLayout.
 */
package app.welritec.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sdkit.welritec.paylibnative.ui.rootcontainer.FragmentContainer
import databinding.PaylibNativeBinding
import helpers.ViewHelpers
import res.ResIds

/**
 * Привязка View к PaylibNativeBinding
 */
object WelritecNativeBinder : (View) -> PaylibNativeBinding {
    override fun invoke(view: View): PaylibNativeBinding {
        // i always holds the ID being looked up, so on failure it names the first view not found;
        // for example, a missing content layout leaves i at ResIds.contentLayout.
        var i = ResIds.bottomSheet
        val bottomSheet = ViewHelpers.findChildViewById(view, i)
        if (bottomSheet != null) {
            i = ResIds.bottomSheetHandleImage
            val bottomSheetHandleImage = ViewHelpers.findChildViewById(view, i) as ImageView?
            if (bottomSheetHandleImage != null) {
                i = ResIds.contentLayout
                val contentLayout = ViewHelpers.findChildViewById(view, i) as ConstraintLayout?
                if (contentLayout != null) {
                    i = ResIds.fragmentContainer
                    val fragmentContainer = ViewHelpers.findChildViewById(view, i) as FragmentContainer?
                    if (fragmentContainer != null) {
                        // A root that is not a FrameLayout throws ClassCastException here, not the
                        // missing-view error.
                        view as FrameLayout
                        return PaylibNativeBinding(
                            view,
                            bottomSheetHandleImage,
                            contentLayout,
                            fragmentContainer,
                            view,
                        )
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
