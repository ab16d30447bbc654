package app.util

import app.model.PaymentWayType
import app.torlanor.PaymentWay
import app.ui.animation.ActionState
import errors.ErrorMapper
import mappers.PaymentWayMapper

/** The sheet's payment way of the invoice's way code; null for a code the app does not know. */
fun paymentMethodOf(code: String): PaymentWay? = PaymentWayType.of(code)?.let(PaymentWayMapper::toPaymentWay)

/** The pay button's state after the failure. */
fun actionStateOf(error: Throwable?): ActionState = ErrorMapper.toActionState(error)
