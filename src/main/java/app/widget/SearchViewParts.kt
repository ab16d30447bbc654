package app.widget

import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The frame the search view's drop-down is anchored to. */
val SearchView.H: View
    get() = findViewById(androidx.appcompat.R.id.search_edit_frame)

/** The plate around the query text. */
val SearchView.B: View
    get() = findViewById(androidx.appcompat.R.id.search_plate)

/** Whether the search view starts iconified (then the drop-down leaves room for the icon). */
val SearchView.W: Boolean
    get() = isIconfiedByDefault

/** The query text field (its obfuscated name z is taken by View.getZ). */
val SearchView.searchSrcText: SearchView.SearchAutoComplete
    get() = findViewById(androidx.appcompat.R.id.search_src_text)

/** BottomSheetBehavior.setHalfExpandedRatio. */
fun BottomSheetBehavior<*>.A(ratio: Float) = setHalfExpandedRatio(ratio)

/** BottomSheetBehavior.setFitToContents. */
fun BottomSheetBehavior<*>.z(fitToContents: Boolean) = setFitToContents(fitToContents)
