/*
 * Singleton error state with no details; PaymentErrorHandler shows it as an unhandled form error.
 */
package app.payment.result;

import common.KotlinIntrinsics;

public final class Idle extends KotlinIntrinsics {

    public static final Idle INSTANCE = new Idle();
}
