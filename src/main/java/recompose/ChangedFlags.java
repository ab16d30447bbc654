/*
 * Exposes the Compose runtime's updateChangedFlags as a plain static method for Java callers.
 */
package recompose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed bits a restart lambda hands back to its composable: the runtime's updateChangedFlags, which compiled
 * code reaches by its JVM name.
 */
public final class ChangedFlags {

    /**
     * No instances; static use only.
     */
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
