package app.command

import app.torlanor.PaymentManagerCommand

/** A payment way's widget asks for a command of the payment-ways list. */
data class CommandEvent(val command: PaymentManagerCommand)
