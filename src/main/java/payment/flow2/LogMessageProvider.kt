/*
 * Packs a counter, a kind code and an untyped payload into one Function0 so it can be handed to a
 * logger or run later. The secondary constructor fixes kind 2 with an InvoiceFragment payload.
 */
package payment.flow2

import invoice.details.InvoiceFragment
import polling.LongPollingParams

// Kinds 0 and 1 build a log message, any other kind paints the fragment's background
internal class LogMessageProvider : Function0<Any> {
    private val kind: Int
    private val counter: Int
    private val data: Any?

    constructor(counter: Int, kind: Int, data: Any?) {
        this.kind = kind
        this.counter = counter
        this.data = data
    }

    constructor(fragment: InvoiceFragment, counter: Int) : this(
        counter,
        2,
        fragment
    )

    override fun invoke(): Any {
        when (kind) {
            0, 1 -> return buildLogMessage()
            else -> {
                val fragment = data as InvoiceFragment
                // In this branch counter is read as a colour int, not as a count.
                fragment.binding.backgroundView.setBackgroundColor(counter)
                return Unit
            }
        }
    }

    private fun buildLogMessage(): String {
        // Example: counter 3, kind 0 and null data give "checkPaymentState retriesCounter(3)
        // longPollingParams(null)".
        return if (kind == 0) {
            "checkPaymentState retriesCounter(" + counter +
                    ") longPollingParams(" + (data as LongPollingParams?) + ')'
        } else {
            "onAuthenticationError (code=" + counter +
                    ") - " + (data as CharSequence?)
        }
    }
}
