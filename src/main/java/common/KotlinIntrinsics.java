package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base of the error/result screen's error states (app.payment.result: Idle, WithThrowable,
 * WithDeeplinkResult, WithPaymentStatus, WithPurchaseState), which the shrinker merged with Kotlin's
 * runtime checks (kotlin.jvm.internal.Intrinsics, name first).
 */
public abstract class KotlinIntrinsics {

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
