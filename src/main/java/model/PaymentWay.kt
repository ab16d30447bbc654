package model

/** A payment way the invoice offers, with its status. */
data class PaymentWay(@JvmField val status: CardStatus)
