/*
 * Request contract turning a geozone group and rent into gas station info.
 */
package io.appmetrica.analytics.impl

interface GeozoneGroupsUseCase : RequestContract<GeozoneGroupsUseCase.Request, List<GasStationInfo>> {

    data class Request(
        val geozoneGroupId: String,
        val rentId: String,
        val forceUpdate: Boolean = false
    ) : Operation.Params
}
