/*
 * An abstract holder extending intrinsics.KotlinIntrinsics that adds one static helper for running
 * a close action.
 */
package common;

import kotlin.jvm.functions.Function0;

/**
 * The Kotlin null checks (those of intrinsics.KotlinIntrinsics) and helpers as the payment sheet's Java classes call
 * them. It is also the base of the error/result screen's error states (app.payment.result: Idle, WithThrowable,
 * WithDeeplinkResult, WithPaymentStatus, WithPurchaseState), which the shrinker merged into it.
 */
public abstract class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {

    /** Runs a close action. */
    public static void close(Function0 closeAction) {
        // Runs synchronously on the caller's thread; the action's result is dropped.
        closeAction.invoke();
    }
}
