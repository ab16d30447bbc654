/*
 * Static access to foundation's focus tracking.
 */
package kotlin.jvm.internal;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** An R8-merged holder: foundation's collectIsFocusedAsState under the name k. */
public final class l_2 {
    private l_2() {
    }

    public static State<Boolean> k(InteractionSource source, Composer composer, int changed) {
        // The State is true while the source has a focus interaction with no matching unfocus, and
        // readers recompose when that changes.
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }
}
