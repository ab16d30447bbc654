package common;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A merged static holder. The members here are Kotlin's runtime checks and coroutine intrinsics the compiled
 * lambdas call.
 */
public final class Shared {

    private Shared() {
    }

    /** Throws when a non-null parameter is null (Intrinsics.checkNotNullParameter). */
    public static void requireArgument(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Rethrows the exception a coroutine was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's failure box for a coroutine resumed with an exception (kotlin.ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The continuation wrapped by its dispatcher (Continuation.intercepted). */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Tells the debug probes the coroutine suspended (DebugProbesKt.probeCoroutineSuspended). */
    public static void probeSuspended(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
