/*
 * Flow that collects upstream through a DropWhileCollector using the predicate.
 */
package io.appmetrica.analytics.impl

class MappedFlowCollector(
    @JvmField val upstream: SourceFlow,
    @JvmField val predicate: FlowPredicate,
) : DataFlow {
    override suspend fun collect(collector: DataCollector) {
        // New holder on each collect, so separate collections share no state.
        val matched = BooleanHolder2()
        upstream.collect(DropWhileCollector(matched, collector, predicate))
    }
}
