/*
 * Package-private bridge in the runtime's own package. Its static update delegates straight to
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package androidx.compose.runtime;

/** Reaches the runtime's own updateChangedFlags, which Kotlin callers outside the runtime cannot name. */
final class ChangedFlagsAccess {
    private ChangedFlagsAccess() {
    }

    static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
