/*
 * Holds the state for collecting a channel flow: it produces the flow into a receive channel in
 * scope and emits every element to the collector. scope must be assigned before invokeSuspend
 * runs.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineScope

class ChannelFlowCollectCoroutine(
    val channel: FlowCollector<Any?>,
    val channelFlow: ChannelFlow2<*>
){

    lateinit var scope: CoroutineScope
    var label: Int = 0

    suspend fun invokeSuspend() {
        val oi: ReceiveChannel<Any?> = channelFlow.produceIn(scope)
        emitAllImpl(channel, oi, true)

    }

}
