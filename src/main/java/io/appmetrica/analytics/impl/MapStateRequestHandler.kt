/*
 * Handles a map-state request by writing the mapState() value it carries into the state
 * repository.
 */
package io.appmetrica.analytics.impl

class MapStateRequestHandler(
    private val mapStateRepo: StateRepo<MapState>
) : MapStateUseCase {
    override suspend fun execute(request: MapStateUseCase.Params) {
        mapStateRepo.update(request.mapState())
    }
}
