/*
 * Forwards each GeozoneState.Item downstream as only the name of its state.
 */
package io.appmetrica.analytics.impl

internal class FilterMappingCollector(
    private val collector: ValueCollector<String>
) : ValueCollector<GeozoneState.Item> {
    override suspend fun emit(value: GeozoneState.Item) {
        collector.emit(value.state.name)
    }

}
