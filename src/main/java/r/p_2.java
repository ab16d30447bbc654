/*
 * Forwards to Compose's Box measure-policy helper from Java.
 */
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged static holder. */
public final class p_2 {

    private p_2() {
    }

    /** The measure policy of a Box (BoxKt.rememberBoxMeasurePolicy). */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Passes 0 as the trailing changed-flags argument; the policy is remembered per alignment
        // and propagateMinConstraints.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
