/*
 * Invoking this collects the wrapped channel flow into the given collector.
 */
package io.appmetrica.analytics.impl

public class CollectToFunContinuation(private val flow: ChannelFlow<Any?>) {

    public suspend operator fun invoke(collector: ObservableSource) {
        flow.collectTo(collector)
    }
}
