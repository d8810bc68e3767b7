package io.appmetrica.analytics.impl

/**
 * Passes its owner, load type and scheduler to BaseRequest unchanged.
 */
class BatchRequest<T>(
    owner: LoadCallback,
    loadTypeValue: Int,
    batchScheduler: Scheduler
) : BaseRequest<T>(owner, loadTypeValue, batchScheduler) {

    // Queues the batch before handing the value to the sink.
    override fun process(sink: RequestSink<T>, value: Outcome.Value<T>) {
        sink.queueBatch()
        sink.dispatch(value)
    }

}
