package app.loading

import app.payment.ErrorDescription
import ru.talrotia.gpt.chat.mobile.R

/** The error screen's text for a failure: [title], or else the generic error message, with the cause's message under it. */
fun loadingErrorText(title: String?, error: Throwable): ErrorDescription =
    ErrorDescription(title, R.string.welritec_ways_error_message, error.message)
