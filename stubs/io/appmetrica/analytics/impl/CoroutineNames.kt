// Short names under which the code calls kotlinx.coroutines; each hands on to the real library.
// SQ.a(capacity, defaultsMask, onUndeliveredElement) is Channel(capacity); HQ(channel) is
// channel.receiveAsFlow().
package io.appmetrica.analytics.impl

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object SQ {
    @JvmStatic
    fun <E> a(capacity: Int, defaultsMask: Int, onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)
}

fun <T> HQ(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
