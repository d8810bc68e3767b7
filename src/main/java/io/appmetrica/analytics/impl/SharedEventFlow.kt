/*
 * Wraps one flow made by DataFlows.create(6): emit pushes events into it, getFlow hands out a
 * read-only view, and awaitEvent returns FlowOperators.first of it.
 */
package io.appmetrica.analytics.impl

class SharedEventFlow : SharedFlowSource {

    private val sharedFlow: MutableDataFlow<SharedEvent> = DataFlows.create(6)

    override fun getFlow(): DataFlow<SharedEvent> {
        return FlowOperators.asReadOnly(sharedFlow)
    }

    override suspend fun emit(value: SharedEvent) {
        sharedFlow.emit(value)
    }

    override suspend fun awaitEvent(): SharedEvent {
        return FlowOperators.first(sharedFlow)
    }
}
