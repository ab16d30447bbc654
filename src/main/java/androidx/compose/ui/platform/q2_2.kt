/*
 * Outline provider selected by kind. Only kind 3 is handled, and any other kind throws
 * AssertionError when the view asks for its outline rather than when the provider is created.
 */
package androidx.compose.ui.platform

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import res.Dimens

/** The sheet's outlines by kind (not Compose): 3 rounds the content's top corners by the sheet's corner radius. */
class q2_2(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            3 -> {
                val radius = view.resources.getDimension(Dimens.sheetCornerRadius)
                // The rect extends radius pixels below the view's bottom, so the bottom corners
                // fall outside the view and only the top ones look rounded. For example, height
                // 400 and radius 24 give a rect 424 pixels high.
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
            else -> throw AssertionError(kind)
        }
    }
}
