/*
 * Collects several flows together through FlowMerger and, for each merged array of values, passes
 * its first four entries to combiner and emits the result downstream.
 */
package io.appmetrica.analytics.impl

internal class CombineFlow(
    private val flows: Array<out DataFlow<*>>,
    private val combiner: suspend (Any?, Any?, Any?, Any?) -> Any?
) : DataFlow<Any?> {
    override suspend fun collect(collector: DataFlowCollector<Any?>) {
        val arrayFactory = CombineArrayFactory.DEFAULT
        FlowMerger.mergeCollect(collector, { target: DataFlowCollector<Any?>, values: Array<Any?> ->
            target.emit(combiner(values[0], values[1], values[2], values[3]))
        }, arrayFactory, flows)
    }
}
