/*
 * Creates the next segment with the given id, linked after prev and sharing prev's channel.
 */
package app.channel


class ChannelSegmentCreator : Function2<Long, ChannelSegment<Any>, ChannelSegment<Any>> {
    override fun invoke(id: Long, prev: ChannelSegment<Any>): ChannelSegment<Any> {
        // This throws NullPointerException when prev has no channel.
        val channel = prev.channel!!
        return ChannelSegment(id, prev, channel, 0)
    }
}
