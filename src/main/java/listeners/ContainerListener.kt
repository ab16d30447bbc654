/*
 * A callback invoked with each view added to the sheet's container; what it does depends on kind.
 * Every kind but 12 throws AssertionError.
 */
package listeners

import android.view.View
import app.welritec.ui.WelritecNativeFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Listeners of the sheet's views by kind: 12 keeps the sheet expanded when a screen's view is added to it. */
class ContainerListener(private val kind: Int, private val receiver: Any) : (View) -> Unit {
    override fun invoke(child: View) {
        when (kind) {
            // Leaves a hidden sheet hidden and does nothing when sheetHelper.n is null; any other
            // state is set to expanded.
            12 -> {
                val behavior = (receiver as WelritecNativeFragment).sheetHelper.n
                if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> throw AssertionError(kind)
        }
    }
}
