package app.invoice

import app.device.DeviceInfo
import app.payment.PaymentMethod

/** The payment sheet's client of the invoice API (app/config/InvoiceNetworkClientImpl). */
interface InvoiceNetworkClient {
    fun getDeviceInfo(): DeviceInfo

    /** The invoice (an app.model.Invoice). */
    suspend fun getInvoice(invoiceId: String): Any?

    /** Pays the invoice (an app.model.PaymentResult). */
    suspend fun sendPayment(invoiceId: String, paymentMethod: PaymentMethod): Any?

    /** The invoice's status (an app.model.InvoiceStatus). */
    suspend fun getInvoiceStatus(invoiceId: String): Any?
}
