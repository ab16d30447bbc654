package checkout

/** The sheet's payment screen (ui.payment.PaymentFragment) under the name the router's transactions add it. */
typealias PaymentFragment = ui.payment.PaymentFragment
