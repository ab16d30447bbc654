/*
 * Holds one sheet view with its BottomSheetBehavior and three mutable measurements, which callers
 * write and read; nothing in the class updates them.
 */
package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The payment sheet's measurements: the sheet view and its behaviour, the heights last measured
 * and whether the sheet fits in its parent.
 */
class BottomSheetHolder(
    @JvmField val sheetView: View,
    @JvmField val behavior: BottomSheetBehavior<*>,
) {
    @JvmField
    var sheetHeight = 0

    @JvmField
    var parentHeight = 0

    @JvmField
    var fitsInParent = false
}
