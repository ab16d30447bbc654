/*
 * A callback that takes one FinishCode for each ending reported to it.
 */
package payment.flow

import payment.finish.FinishCode

/** Takes how the payment sheet ended (FinishCodeReceiverImpl). */
interface FinishCodeReceiver {
    fun onFinishCode(finishCode: FinishCode)
}
