/*
 * Wraps a shared flow: collectors get it read-only through asFlow(), and emit() pushes each
 * SelectedLayers value into it.
 */
package io.appmetrica.analytics.impl

internal class FlowEmitterAdapter : SelectedLayersProvider<SelectedLayers> {
    private val flow = DescriptorBuilder2.createSharedFlow<SelectedLayers>(7)

    override fun asFlow(): Flow<SelectedLayers> = flow.asReadOnly()

    override suspend fun emit(value: SelectedLayers) {
        flow.emit(value)
    }

}
