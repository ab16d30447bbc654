/*
 * Lets Java code call rememberUpdatedState with the current composer. The returned State holds the
 * latest composition's value, so a running effect reads fresh values without restarting.
 */
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** rememberUpdatedState called with an explicit composer. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
