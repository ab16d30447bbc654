/*
 * Exposes the Kotlin coroutine marker singletons as static fields, for Java code to compare
 * against by identity.
 */
package suspension;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Kotlin's coroutine markers: suspended, and not yet decided. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final Object UNDECIDED = CoroutineSingletons.UNDECIDED;

    private SuspendState() {
    }
}
