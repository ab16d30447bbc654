package webpayment

/** The web payment sheet under the name the router's transaction uses. */
typealias WebPaymentFragment = app.webview.WebPaymentFragment
