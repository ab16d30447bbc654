/*
 * The invoice API as the payment sheet calls it. Most calls take an invoice id and return untyped
 * results, with the expected types named in their comments. The two detail methods have defaults
 * built on getInvoice. Those defaults cast its result to Invoice, so an implementation returning
 * null or any other type makes them throw.
 */
package app.invoice

import app.device.DeviceInfo
import chat.ui.screens.PaymentData
import app.model.Invoice
import dto.InvoiceDto
import app.payment.PaymentMethod

/** The payment sheet's client of the invoice API (app/config/InvoiceNetworkClientImpl). */
interface InvoiceNetworkClient {
    /**
     * This is the only non-suspending member. The device facts it returns travel with payment
     * requests.
     */
    fun getDeviceInfo(): DeviceInfo

    /** The invoice (an app.model.Invoice). */
    suspend fun getInvoice(invoiceId: String): Any?

    /** The invoice's details, as the invoice holder fetches them. */
    suspend fun getInvoiceDetails(invoiceId: String): InvoiceDto = InvoiceDto(getInvoice(invoiceId) as Invoice)

    /** The whole invoice, as the invoice holder fetches it: the backend gives one invoice for both. */
    suspend fun getAllInvoiceDetails(invoiceId: String): InvoiceDto = InvoiceDto(getInvoice(invoiceId) as Invoice)

    /** Pays the invoice (an app.model.PaymentResult). */
    suspend fun sendPayment(invoiceId: String, paymentMethod: PaymentMethod): Any?

    /** Runs the invoice with the payment's scoped token (an app.model.InvoiceActionResult: what comes next). */
    suspend fun executeInvoice(invoiceId: String, paymentScopedToken: Long?): Any?

    /** Confirms the invoice's payment with its data (an app.model.InvoiceActionResult). */
    suspend fun confirmPayment(invoiceId: String, paymentData: PaymentData?): Any?

    /** The invoice's status (an app.model.InvoiceStatus). */
    suspend fun getInvoiceStatus(invoiceId: String): Any?
}
