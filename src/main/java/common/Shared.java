package common;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A merged static holder. The members here are Kotlin's runtime checks the compiled lambdas call.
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
}
