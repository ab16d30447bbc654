/*
 * Reacts to a view's layout changes in one of several ways chosen by kind, acting on the object
 * passed as target. Kind 0 sets the width and horizontal offset of the drop-down of a SearchView's
 * query text from the width of the view in its H field. Kinds 2 and higher measure a bottom sheet
 * once against its parent and hand the result to the holder's behavior. The local flagOrOffset
 * holds a pixel offset in the first case and a 0/1 fit flag in the last.
 */
package app.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.appcompat.widget.SearchView

import com.google.android.material.bottomappbar.BottomAppBar

import ru.rustore.sdk.core.R

import sheet.BottomSheetHolder

/**
 * target must have the type its kind expects, otherwise the cast in that branch throws
 * ClassCastException.
 */
class LayoutChangeHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // icon offset for the search view, fit flag for the bottom sheet
        var flagOrOffset = 0
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                val dropDownAnchor = searchView.H
                val dropDownAnchorWidth = dropDownAnchor.width
                // Widths of 0 or 1 are skipped, so nothing changes until the anchor has a real
                // size.
                if (dropDownAnchorWidth > 1) {
                    val res: Resources = searchView.context.resources
                    val paddingLeft = searchView.B.paddingLeft
                    val dropDownListPadding = Rect()
                    val isRtl = ViewUtils.isLayoutRtl(searchView)
                    // When searchView.W is true, flagOrOffset becomes the drop-down item icon
                    // width plus its left text padding.
                    if (searchView.W) {
                        flagOrOffset = res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    }
                    val searchText = searchView.searchSrcText
                    searchText.dropDownBackground.getPadding(dropDownListPadding)
                    // Example in left-to-right layout: paddingLeft 16, list padding 8 on each
                    // side, flagOrOffset 40 and an anchor 300 wide give an offset of 16 - (8 + 40)
                    // = -32 and a width of 300 + 8 + 8 + 40 - 16 = 340. In RTL the offset is only
                    // minus the left padding.
                    searchText.dropDownHorizontalOffset = if (isRtl) {
                        -dropDownListPadding.left
                    } else {
                        paddingLeft - (dropDownListPadding.left + flagOrOffset)
                    }
                    searchText.dropDownWidth =
                        (dropDownAnchorWidth + dropDownListPadding.left) + dropDownListPadding.right + flagOrOffset - paddingLeft
                }
                return
            }
            1 -> {
                target as BottomAppBar.Behavior
                throw NullPointerException()
            }
            else -> {
                // The listener is removed first, so this branch runs only on the first layout
                // after registration.
                view.removeOnLayoutChangeListener(this)
                val holder = target as BottomSheetHolder
                holder.sheetHeight = holder.sheetView.height
                val parent = holder.sheetView.parent as View
                val coordinatorHeight = parent.height
                holder.parentHeight = coordinatorHeight
                val height = holder.sheetHeight
                // The sheet fits only when its height is non-negative and strictly below the
                // parent's, which also means coordinatorHeight is positive whenever the division
                // below runs.
                if (height >= 0 && height < coordinatorHeight) {
                    flagOrOffset = 1
                }
                holder.fitsInParent = flagOrOffset != 0
                val bottomSheetBehavior = holder.behavior
                if (flagOrOffset != 0) {
                    // Example: a 600 px sheet in a 1200 px parent passes 0.5 to A.
                    bottomSheetBehavior.A(height.toFloat() / coordinatorHeight)
                }
                // z receives true when the sheet does not fit and false when it does.
                bottomSheetBehavior.z(!holder.fitsInParent)
                return
            }
        }
    }
}
