package channels

import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    /** A channel of [capacity] (Channel.BUFFERED is -2). */
    fun <E> create(capacity: Int): Channel<E> = Channel(capacity)
}
