package app.torlanor

/**
 * The payment ways the sheet offers. The constants keep the ordinals app/ui2/SortOrderSwitchMap
 * maps (BISTRO 0, WEBPAY 1, TINKOFF 2, SBOLPAY 3, MOBILE 4, CARD 5).
 */
enum class PaymentWay {
    BISTRO,
    WEBPAY,
    TINKOFF,
    SBOLPAY,
    MOBILE,
    CARD,
}

/** The payment way under the name the way widgets report their selection with. */
typealias PaymentStatus = PaymentWay
