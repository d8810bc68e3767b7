/*
 * A coroutine scope that sends events of type E and exposes a ChannelActor through subject.
 */
package io.appmetrica.analytics.impl

interface ObservableSource<E : Any?> : CoroutineScope, EventSender2<E> {
    fun subject(): ChannelActor
}
