package app.command

import app.ui.animation.ActionState

/** A payment way's widget asks for a command of the payment-ways list. */
data class CommandEvent(val command: ActionState)
