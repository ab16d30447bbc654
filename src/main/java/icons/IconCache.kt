package icons

import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver

/** The loading screen's helper: ends the flow as cancelled (the user closed the sheet). */
object IconCache {
    @JvmStatic
    fun finishCancelled(receiver: FinishCodeReceiver) = receiver.onFinishCode(FinishCode.CLOSED_BY_USER)
}
