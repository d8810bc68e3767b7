/*
 * Forwards each emitted value into a SendChannel, suspending while the channel cannot accept it.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

class ChannelFlowCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    channel.send(value)
  }
}
