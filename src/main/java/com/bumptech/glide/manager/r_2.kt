/*
 * Styles a view with rounded top corners and, in sheet mode, attaches a BottomSheetBehavior whose
 * hidden state calls the constructor's action m. b does all the work in one pass and leaves the
 * behavior in n; n stays null until b has run in sheet mode.
 */
package com.bumptech.glide.manager

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.widget.LayoutChangeHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheet.BottomSheetHolder

/**
 * The payment sheet's bottom-sheet helper (not Glide): sets the sheet up on its content view and runs the close
 * action [m] once the user has hidden it.
 */
class r_2(@JvmField val m: () -> Any?) {

    /** The sheet's BottomSheetBehavior, null until [b] has set it up in bottom-sheet mode. */
    @JvmField
    var n: BottomSheetBehavior<View>? = null

    /**
     * Rounds the content's top corners, and in bottom-sheet mode makes it an expanded sheet (draggable or not, of its
     * own or the full height, sized to its parent by LayoutChangeHandler once laid out) whose hiding runs the close
     * action.
     */
    fun b(view: View, cornerRadiusRes: Int, draggable: Boolean, fullHeight: Boolean, bottomSheet: Boolean) {
        val radius = view.resources.getDimension(cornerRadiusRes)
        // Only a plain ColorDrawable is replaced; any other background, or none, keeps square
        // corners.
        val color = (view.background as? ColorDrawable)?.color
        if (color != null) {
            view.background = GradientDrawable().apply {
                setColor(color)
                // Radii go as x/y pairs clockwise from top-left, so radius 24 gives
                // [24,24,24,24,0,0,0,0]: top corners round, bottom square.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
        }
        if (!bottomSheet) {
            return
        }
        if (fullHeight) {
            view.layoutParams = view.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        // from() throws unless the view is a CoordinatorLayout child using a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(view)
        behavior.isDraggable = draggable
        // With collapse skipped and hiding allowed, a downward drag goes from expanded straight to
        // hidden, the state that runs m.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    m()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        // Measured once laid out: a sheet lower than its parent opens at its own height.
        view.addOnLayoutChangeListener(LayoutChangeHandler(2, BottomSheetHolder(view, behavior)))
        // Each call adds another callback and layout listener, so calling b twice on one view runs
        // m twice per hide.
        n = behavior
    }
}
