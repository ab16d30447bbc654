/*
 * Reports the user-closed finish code to the given receiver, once per call.
 */
package common

import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver

/** Ends the pending payment flow as closed by the user (the same act as IconCache.finishCancelled). */
fun cancelPending(receiver: FinishCodeReceiver) {
    receiver.onFinishCode(FinishCode.CLOSED_BY_USER)
}
