package app.channel

import kotlinx.coroutines.channels.Channel

/**
 * One segment of a buffered channel's linked list of cells (kotlinx.coroutines keeps its own internal): its id, the
 * segment before it and the channel it belongs to.
 */
class ChannelSegment<E>(
    val id: Long,
    val prev: ChannelSegment<E>?,
    val channel: Channel<E>?,
    val pointers: Int,
)
