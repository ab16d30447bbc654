package polling

/** How the payment's status is polled: the first wait, the wait between tries and how many tries (ms). */
data class LongPollingParams(val initialDelay: Long, val retryDelay: Long?, val retryCount: Int?)
