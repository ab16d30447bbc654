/*
 * Exposes the SMS confirmation's inputs as read-only properties, so the confirmation reads them
 * but cannot replace them.
 */
package billing

import app.invoice.InvoicePaymentInteractor
import app.sms.SmsConstraints
import confirmation.SmsSettings

/**
 * The billing client's configuration that the SMS confirmation (sms.SmsEnvironment) is made with: what a code looks
 * like, how long until another may be asked for, and the payment of the invoice shown, which the code confirms.
 */
interface BillingConfig {
    val smsConstraints: SmsConstraints
    val smsSettings: SmsSettings
    val paymentInteractor: InvoicePaymentInteractor
}
