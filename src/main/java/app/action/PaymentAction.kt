/*
 * Reducer action that the web payment view model applies to its view state.
 */
package app.action

import app.webview.WebPaymentViewState

/**
 * An action of the web payment view model, a reducer of its state: 21 puts the payment state it
 * carries into the view state, keeping the action link.
 */
class PaymentAction(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Every kind takes this single branch. The state must be a WebPaymentViewState and the payload
     * the type that withState takes, or the casts throw.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        else -> WebPaymentViewState.withState(state as WebPaymentViewState, payload as com.bumptech.glide.d_2)
    }
}
