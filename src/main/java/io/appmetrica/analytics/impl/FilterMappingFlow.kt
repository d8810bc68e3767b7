/*
 * Maps a flow of geozone items to their state names by wrapping the downstream collector.
 */
package io.appmetrica.analytics.impl

internal class FilterMappingFlow(
    private val source: Flow<GeozoneState.Item>
) : Flow<String> {
    override suspend fun collect(collector: ValueCollector<String>) {
        source.collect(FilterMappingCollector(collector))
    }
}
