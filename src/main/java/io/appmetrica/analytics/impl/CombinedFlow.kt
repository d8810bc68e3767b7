package io.appmetrica.analytics.impl

class CombinedFlow(
    private val firstSource: FirstFlowSource,
    private val secondSource: FunctionFlow,
    private val processor: TernaryFunction
) : Flow<Any?> {
    // Combines the latest values of both sources and passes them through the processor
    override suspend fun collect(collector: ValueCollector<Any?>) {
        combine(
            collector,
            CombineTransform(processor, null),
            EmptySupplier,
            arrayOf<Flow<*>>(firstSource, secondSource)
        )
    }
}
