/*
 * One function object whose mode picks the job: modes 0 to 2 write semantics, 3 compares a string
 * with value, 5 and 6 build loyalty and payment error states, 7 and 8 reduce a web payment view
 * state, 9 to 11 configure a request, and every other mode appends its argument to value.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.loyalty.LoyaltyState
import app.payment.PaymentErrorViewState
import requestconfig.RequestConfig as WebRequestBuilder
import app.webview.WebPaymentLoadingState
import app.webview.WebPaymentSimpleState
import app.webview.WebPaymentViewState
import kotlin.jvm.functions.Function1

class SemanticsLambda(
    private val value: String?,
    private val mode: Int
) : Function1<Any?, Any?> {

    fun configureRequest(builder: WebRequestBuilder): WebRequestBuilder {
        val payload = value
        return when (mode) {
            9 -> {
                // Retry counts differ by mode: 4 for mode 9, 2 for mode 10, and 3 for any other
                // mode that reaches here, which through invoke is 11; each sets body to value.
                builder.retryCount = 4
                builder.body = payload
                builder
            }
            10 -> {
                builder.retryCount = 2
                builder.body = payload
                builder
            }
            else -> {
                builder.retryCount = 3
                builder.body = payload
                builder
            }
        }
    }

    fun reduceState(state: WebPaymentViewState): WebPaymentViewState {
        return when (mode) {
            7 -> {
                WebPaymentViewState(WebPaymentSimpleState.SECOND, value)
            }
            else -> {
                state.copy(webPaymentState = WebPaymentLoadingState(value))
            }
        }
    }

    fun applySemantics(builder: SemanticsPropertyReceiver) {
        // value must be non-null for modes 0 to 2, or this cast throws.
        val text = value as String
        when (mode) {
            0 -> {
                builder.contentDescription = text
                builder.role = Role.Image
            }
            1 -> {
                builder.contentDescription = text
                builder.role = Role.Image
            }
            else -> {
                builder.contentDescription = text
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (mode) {
        0, 1, 2 -> applySemantics(p1 as SemanticsPropertyReceiver)
        3 -> p1 as String == value
        5 -> {
            val state = p1 as LoyaltyState
            LoyaltyState.copyWith(state, null, false, value, 3)
        }
        6 -> {
            // The flag is true only when value holds at least one character.
            PaymentErrorViewState(
                value,
                !value.isNullOrEmpty()
            )
        }
        7, 8 -> reduceState(p1 as WebPaymentViewState)
        9, 10, 11 -> configureRequest(p1 as WebRequestBuilder)
        else -> {
            val line = p1 as String
            // Concatenation uses Kotlin's nullable plus, so value "ab" and line "c" give "abc".
            value + line
        }
    }
}
