/*
 * Forwards to Compose's Row measure-policy helper from Java.
 */
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged static holder. */
public final class x0_2 {

    /**
     * No instances: the class only holds the static helper.
     */
    private x0_2() {
    }

    /** The measure policy of a Row (RowKt.rowMeasurePolicy). */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer) {
        // Passes 0 as the trailing changed-flags argument; the policy is remembered per
        // arrangement and vertical alignment.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
