/*
 * Translates each invoice way type to one way of the sheet.
 */
package mappers

import app.model.PaymentWayType
import app.torlanor.PaymentWay

/** Maps the invoice's payment ways to the ways the sheet shows. */
object PaymentWayMapper {
    /**
     * The when has no else branch, so a new PaymentWayType constant stops this compiling until it
     * is mapped. NEW_CARD becomes WEBPAY.
     */
    fun toPaymentWay(type: PaymentWayType): PaymentWay = when (type) {
        PaymentWayType.CARD -> PaymentWay.CARD
        PaymentWayType.NEW_CARD -> PaymentWay.WEBPAY
        PaymentWayType.SBP -> PaymentWay.BISTRO
        PaymentWayType.SBOLPAY -> PaymentWay.SBOLPAY
        PaymentWayType.MOBILE -> PaymentWay.MOBILE
        PaymentWayType.TINKOFFPAY -> PaymentWay.TINKOFF
    }
}
