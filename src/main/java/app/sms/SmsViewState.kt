/*
 * Holds the SMS code screen's values, each null until known. The value classes keep the text and
 * the validity flag from being swapped by mistake.
 */
package app.sms

/** The SMS code screen's state: the timer, the "sent to" text and whether the typed code is valid. */
data class SmsViewState(
    val timerSeconds: Int = 0,
    val messageText: SmsMessageText? = null,
    val codeValid: SmsCodeValid? = null,
)

@JvmInline
value class SmsMessageText(val text: String)

@JvmInline
value class SmsCodeValid(val isValid: Boolean)
