/*
 * Exposes the payment-error layout's view ids as static fields, so Java callers can find its
 * buttons, texts and icon.
 */
package g8

import ru.talrotia.gpt.chat.mobile.R

/** View ids of the payment-error layout (welritec_native_fragment_payment_error). */
object ResIds {
    @JvmField val partnerButton = R.id.partnerButton
    @JvmField val supportButton = R.id.supportButton
    @JvmField val title = R.id.title
    @JvmField val icon = R.id.icon
    @JvmField val subtitle = R.id.subtitle
    @JvmField val traceIdView = R.id.traceIdView
}
