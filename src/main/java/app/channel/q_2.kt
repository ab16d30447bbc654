/*
 * Delegates every ProducerScope member to the wrapped scope. m suspends like send while the
 * channel cannot take an element, and c returns close's Boolean result.
 */
package app.channel

import kotlinx.coroutines.channels.ProducerScope

/**
 * kotlinx-coroutines' ProducerCoroutine (internal there) under its shrunk name: wraps the
 * ProducerScope a channelFlow/callbackFlow block gets, so that block can pass `q_2(this)` on.
 * `m` sends a piece, `c` closes the channel.
 */
class q_2(scope: ProducerScope<String>) : ProducerScope<String> by scope {
    suspend fun m(element: String) = send(element)

    fun c(cause: Throwable?) = close(cause)
}
