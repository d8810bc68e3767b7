/*
 * Maps a requested capacity and overflow policy to a concrete channel. Suspending policies get a
 * plain EventChannel sized from the capacity, while dropping policies get an OverflowingChannel.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED

internal fun <E> createChannel(capacity: Int = RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): EventChannel<E> =
    when (capacity) {
        RENDEZVOUS -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> EventChannel<E>(RENDEZVOUS)
            else -> OverflowingChannel(1, onBufferOverflow)
        }
        // Conflated is built as a one-slot channel that drops the oldest element. Pairing it with
        // any non-suspending policy makes require throw IllegalArgumentException.
        CONFLATED -> require(onBufferOverflow == BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }.let { OverflowingChannel(1, BufferOverflow.DROP_OLDEST) }
        UNLIMITED -> EventChannel<E>(UNLIMITED)
        // Buffered with suspend takes the shared default capacity constant. With a dropping policy
        // it falls back to a single slot, just like rendezvous.
        BUFFERED -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> EventChannel<E>(ChannelBase2.DEFAULT_BUFFER_CAPACITY)
            else -> OverflowingChannel(1, onBufferOverflow)
        }
        else -> {
            // Other values, for example 5 with DROP_LATEST, keep their exact size.
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> EventChannel<E>(capacity)
                else -> OverflowingChannel(capacity, onBufferOverflow)
            }
        }
    }
