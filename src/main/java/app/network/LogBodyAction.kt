/*
 * Builds the log line only when invoked, so the text is not formed unless it is logged. Any kind
 * other than 0 gives the disabled message.
 */
package app.network

import webrequest.RequestBody

/** Log text of WebRequestBuilder.buildRequest: kind 0 when the b3 header is added, 1 when it is left out. */
class LogBodyAction(private val body: RequestBody, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "b3 header added: ${body.value}"
        else -> "b3 header disabled, trace ${body.id} not sent"
    }
}
