package app.model

import app.payment.PaymentMethod
import app.payment.TinkoffPayment

/**
 * Tinkoff Pay, for a bank app that returns by [success] or [fail]. The payment request has no
 * field for return links (app.request.InvoiceRequest), so the method sent is a TinkoffPayment
 * without token or session.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TinkoffPayMethod(success: String, fail: String): PaymentMethod = TinkoffPayment(token = null, sessionId = null)
