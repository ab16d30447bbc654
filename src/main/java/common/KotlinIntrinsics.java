package common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks and helpers as the payment sheet's Java classes call them. It is also the
 * base of the error/result screen's error states (app.payment.result: Idle, WithThrowable,
 * WithDeeplinkResult, WithPaymentStatus, WithPurchaseState), which the shrinker merged into it.
 */
public abstract class KotlinIntrinsics {

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Runs a close action. */
    public static void close(Function0 closeAction) {
        closeAction.invoke();
    }
}
