/*
 * Lets Java code start Compose effects by passing in the current composer. Each call forwards to
 * the runtime's own function.
 */
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime effects called with an explicit composer: LaunchedEffect, DisposableEffect, the composition scope. */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        // block is a (CoroutineScope, Continuation) function such as a SuspendEffect. It is
        // cancelled and started again when key changes, and cancelled when it leaves the
        // composition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // effect runs on entering the composition and again after key changes. Its returned
        // disposable result runs before each rerun and on leaving.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** rememberCoroutineScope's scope: bound to the composition's recomposer. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
