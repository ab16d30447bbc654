package app.channel

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx-coroutines' ProducerScope (what channelFlow/callbackFlow hand their block), of answer pieces. */
typealias r_2 = ProducerScope<String>
