/*
 * Describes a polled payment status and maps its code to the numeric code the result screen uses.
 * The enums list the status codes and where a flow state's payment stands.
 */
package paymentstatus

import payments.PaymentPayload

/**
 * A payment's status as the status poll gives it: its code, whether polling again may change it, whether the payment
 * succeeded, and the order it paid.
 */
data class PaymentStatus(
    val code: StatusCodes,
    val retryable: Boolean,
    val isSuccess: Boolean,
    val orderId: String?,
    val message: String? = null,
) {
    /** The status as the error/result screen takes it (1 success, 2 cancelled, 3 error, 4 timeout, 5 not found). */
    val payload: PaymentPayload
        get() = PaymentPayload(
            when (code) {
                // The when has no else, so a new StatusCodes value fails to compile until it gets
                // a number here. For example, ERROR with a null message gives PaymentPayload(3,
                // null).
                StatusCodes.SUCCESS -> 1
                StatusCodes.CANCELED -> 2
                StatusCodes.ERROR -> 3
                StatusCodes.TIMEOUT -> 4
                StatusCodes.NOT_FOUND -> 5
            },
            message,
        )
}

/** The codes of a payment's status. */
enum class StatusCodes {
    SUCCESS,
    CANCELED,
    ERROR,
    TIMEOUT,
    NOT_FOUND,
}

/** Where the payment a flow state carries stands. */
sealed interface PaymentKind

/** Sent and not answered yet. */
object Pending : PaymentKind

/** Answered, but may still change. */
object Retryable : PaymentKind

/** Final. */
object Terminal : PaymentKind

object Unknown : PaymentKind
