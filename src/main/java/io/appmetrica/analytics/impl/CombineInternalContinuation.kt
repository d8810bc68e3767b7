/*
 * Combines several flows into one result. Each flow is collected in its own launched coroutine
 * that sends index-tagged values into a shared channel. The calling coroutine keeps the latest
 * value from each flow and runs transform once every flow has emitted at least once. When the last
 * producer finishes, the channel is closed, which ends the receive loop.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue

public class CombineInternalContinuation(private val flows: Array<ValueFlow<Any?>>, private val valuesProvider: () -> Array<Any?>?, private val transform: suspend ValueCollector<Any?>.(Array<Any?>) -> Unit, private val collector: ValueCollector<Any?>) {

    public suspend operator fun invoke(scope: LaunchScope) {
        val size = flows.size
        // With no flows, nothing is collected and transform never runs.
        if (size == 0) return
        val latestValues = arrayOfNulls<Any?>(size)
        // UNINITIALIZED marks flows that have not emitted yet; remainingUnvisitedFlows counts them
        // down.
        latestValues.fill(FlowSymbols.UNINITIALIZED)
        val channel = ChannelFactory.createChannel(size, 6, null)
        val remainingConsumers = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch {
                try {
                    flows[i].collect {
                        channel.send(IndexedValue(i, it))
                        yield()
                    }
                } finally {
                    if ((remainingConsumers.decrementAndGet() == 0)) {
                        channel.close(null)
                    }
                }
            }
        }

        var remainingUnvisitedFlows = size
        // currentEpoch numbers each receive round, and lastReceivedEpoch records the round in
        // which each flow last contributed.
        var currentEpoch: Byte = 0
        val lastReceivedEpoch = ByteArray(size)
        while (true) {
            ++currentEpoch
            val received = channel.receiveCatching().holder
            var indexedValue = (if (received is ReceiveResult.Failed) null else received) as IndexedValue<Any?>? ?: break
            // Drain the values already buffered; a second value from the same flow ends the round
            while (true) {
                val index = indexedValue.index
                val previous = latestValues[index]
                latestValues[index] = indexedValue.value
                if (previous === FlowSymbols.UNINITIALIZED) {
                    remainingUnvisitedFlows--
                }
                // With flows 0 and 1, a round that receives (0,a) and then (1,b) applies both
                // values. A round that receives (0,a) and then (0,c) stores c and stops, so
                // transform sees c.
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                val next = channel.tryReceive().holder
                indexedValue = (if (next is ReceiveResult.Failed) null else next) as IndexedValue<Any?>? ?: break
            }
            if ((remainingUnvisitedFlows == 0)) {
                val valuesWithNulls = valuesProvider()
                if (valuesWithNulls == null) {
                    collector.transform(latestValues)
                } else {
                    // When valuesProvider returns an array, the values are copied into it, so
                    // transform never receives latestValues, which later rounds overwrite.
                    latestValues.copyInto(valuesWithNulls)
                    collector.transform(valuesWithNulls)
                }
            }
        }
    }
}
