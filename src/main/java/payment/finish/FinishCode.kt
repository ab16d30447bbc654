/*
 * Six end states; their declaration order fixes the ordinals that FinishCodeCases indexes by.
 */
package payment.finish

/** How the payment sheet ended. */
enum class FinishCode {
    SUCCESSFUL_PAYMENT,
    CLOSED_BY_USER,
    UNHANDLED_FORM_ERROR,
    PAYMENT_STATE_CHECKING_ERROR,
    DECLINED_BY_SERVER,
    RESULT_UNKNOWN,
}
