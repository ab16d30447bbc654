/*
 * Supplies fixed log lines lazily, one per kind number, so the text is only built when the logger
 * invokes it. The companion holds a shared instance for each message the holder logs.
 */
package app.invoice

import kotlin.jvm.functions.Function0

class InvoiceLogMessage(private val kind: Int) : Function0<String> {

    override fun invoke(): String {
        // Kinds 0 to 7 each have their own text; 8 and every other number fall to the last branch.
        return when(kind) {
            0 -> "fetchAllInvoiceDetails() updating..."
            1 -> "fetchAllInvoiceDetails() completed"
            2 -> "fetchAllInvoiceDetails() not changed"
            3 -> "fetchAllInvoiceDetails() failure"
            4 -> "fetchInvoiceDetails() updating..."
            5 -> "fetchInvoiceDetails() completed"
            6 -> "fetchInvoiceDetails() not changed"
            7 -> "confirmPayment() start..."
            else -> "confirmPayment() finished!"
        }
    }

    /**
     * Shared instances, so logging a fixed message allocates nothing new per call.
     */
    companion object {
        val fetchAllUpdating: InvoiceLogMessage = InvoiceLogMessage(0)
        val fetchAllCompleted: InvoiceLogMessage = InvoiceLogMessage(1)
        val fetchAllNotChanged: InvoiceLogMessage = InvoiceLogMessage(2)
        val fetchAllFailure: InvoiceLogMessage = InvoiceLogMessage(3)
        
        val fetchUpdating: InvoiceLogMessage = InvoiceLogMessage(4)
        val fetchCompleted: InvoiceLogMessage = InvoiceLogMessage(5)
        val fetchNotChanged: InvoiceLogMessage = InvoiceLogMessage(6)
        
        val confirmPaymentStart: InvoiceLogMessage = InvoiceLogMessage(7)
        val confirmPaymentFinished: InvoiceLogMessage = InvoiceLogMessage(8)
    }
}
