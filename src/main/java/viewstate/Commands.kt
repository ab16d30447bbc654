/*
 * Four subclasses of c_2: three wrap a d_2 and differ only by type and the label their toString
 * prints; the object carries nothing.
 */
package viewstate

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

/** StateManagerImpl.updateState's inputs: each turns the flow into the finishing state of its command. */
class StartPaymentCommand(@JvmField val command: d_2) : c_2() {
    /**
     * The label keeps the three look-alike commands apart when printed, with the d_2's own text
     * inside.
     */
    override fun toString() = "StartPayment($command)"
}

class ProcessInvoiceCommand(@JvmField val command: d_2) : c_2() {
    override fun toString() = "ProcessInvoice($command)"
}

class ProcessPurchaseCommand(@JvmField val command: d_2) : c_2() {
    override fun toString() = "ProcessPurchase($command)"
}

/** Back to IdleState. */
object ResetCommand : c_2()
