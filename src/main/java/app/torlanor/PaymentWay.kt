/*
 * PaymentWaySelector and the widget view models compare these values to match ways.
 */
package app.torlanor

/** The payment ways of the sheet. */
enum class PaymentWay {
    BISTRO,
    WEBPAY,
    TINKOFF,
    SBOLPAY,
    MOBILE,
    CARD,
}
