package app.torlanor

/** The payment way under the name the way widgets use. */
typealias PaymentStatus = PaymentWay
