/*
 * Adapts a string collector: each emitted geozone group is passed downstream as just its
 * identifier.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.FlowCollector

internal class GeozoneNameFlowCollector(
	@JvmField val upstream: FlowCollector<String?>
) : FlowCollector<GeozoneGroupEntity> {

	override suspend fun emit(
		value: GeozoneGroupEntity
	) = upstream.emit(value.identifier)
}
