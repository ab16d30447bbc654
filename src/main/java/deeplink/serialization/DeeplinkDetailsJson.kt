package deeplink.serialization

import com.bumptech.glide.c_2
import command.ApplicationCommand
import command.InvoiceCommand
import command.PurchaseCommand
import r6.DeeplinkException
import viewstate.ProcessInvoiceCommand
import viewstate.ProcessPurchaseCommand

/**
 * What a payment return link carries: the flow it returns to, how it was paid, and whether the bank app reported the
 * payment done (null when it did not say).
 */
class DeeplinkDetailsJson(
    val sourceState: SourceStateJson,
    val paymentWay: DeeplinkPaymentWayJson?,
    val paymentResult: Boolean?,
) {
    /**
     * The payment sheet's command for the flow the link returns to (StateManagerImpl makes it that flow's finishing
     * state): an invoice's is processed as an invoice, a product's and an application's as a purchase. An application
     * without its invoice and purchase ids cannot be finished.
     */
    fun toCommand(): c_2 = when (val source = sourceState) {
        is FirstSourceState -> ProcessInvoiceCommand(InvoiceCommand(source.invoiceId))
        is SecondSourceState -> ProcessPurchaseCommand(
            PurchaseCommand(
                source.invoiceId, source.purchaseId, source.quantity, source.productId, source.orderId,
                source.developerPayload,
            )
        )
        is ThirdSourceState -> ProcessPurchaseCommand(
            ApplicationCommand(
                source.invoiceId ?: throw DeeplinkException("No invoiceId for application ${source.applicationId}"),
                source.purchaseId ?: throw DeeplinkException("No purchaseId for application ${source.applicationId}"),
                source.applicationId,
                source.developerPayload,
            )
        )
    }
}
