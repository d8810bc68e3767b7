/*
 * Collects upstream in one of two ways chosen by kind. When kind is 0, upstream is treated as a
 * SharedFlowSource and wrapped in WrappingFlowCollector; any other kind uses
 * GeozoneNameFlowCollector.
 */
package io.appmetrica.analytics.impl

class SwitchingFlow<T>(
    @JvmField val upstream: Flow<*>,
    @JvmField val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        when (kind) {
            0 -> (upstream as SharedFlowSource<T>).collect(WrappingFlowCollector(collector as ValueCollector<Any>))
            else -> (upstream as Flow<T>).collect(GeozoneNameFlowCollector(collector as ValueCollector<Any>))
        }
    }
}
