/*
 * Drives the map in the find-car mode. activate starts observing map settings, hides the FIND_CAR
 * component, zooms out and selects the stored geozone group. onStart redraws that cached group and
 * then selects it. onCarFiltered looks up a route from the camera position and fits it into the
 * viewport. onStateChanged keeps the latest map state so that onStop can zoom to level 12 around
 * its position. Background work runs in the inherited scope.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MapModeBehaviorFindCar(
    private val carFilterSource: NearestCarUseCase
) : MapModeBehavior() {

    private var mapModeRouteTarget: GeozoneGroupEntity? = null

    override fun activate(mode: MapMode) {
        super.activate(mode)

        val filtersFlow = N10.r(mapSettings())
            .onEach(ObserveGeozoneChangesCoroutine(this))
        // The settings observer runs on the IO dispatcher inside the behavior's scope, so
        // cancelling that scope stops it.
        filtersFlow.launchIn(scope + Dispatchers.IO)

        emit(
            MapEvent.ChangeComponentVisibility(
                ComponentState.of(ComponentState.ComponentType.FIND_CAR, false, false)
            )
        )
        emit(MapCameraCommand.ZoomOut(0.3))
        scope.launch {
            zoneChooser.getSelectedGroup()?.identifier
                ?.let { selectGeozone(it) }
        }
    }

    override fun onEnter() {
        kU.n(scope.coroutineContext)
        resetPolling()
        isActivated = false
    }

    override fun onStateChanged(state: Location3) {
        mapState = state
    }

    override fun onCarFiltered(cameraPosition: LatLng) {
        // The route lookup runs on the Default dispatcher. A null result emits no camera command.
        scope.launch(Dispatchers.Default) {
            carFilterSource.execute(CarFilterContract.ByLocation(cameraPosition))
                ?.let { routeSourceModel ->
                    emit(
                        MapCameraCommand.FitInViewport(
                            routeModel = routeSourceModel,
                            reconfigureMeasurements = true
                        )
                    )
                }
        }
    }

    override fun onStart() {
        isStarted = true
        scope.launch {
            zoneChooser.getSelectedGroup()?.identifier
                ?.let {
                    drawCachedGeozoneGroup(it)
                    selectGeozone(it)
                }
        }
    }

    override fun onStop() {
        // No zoom is emitted until onStateChanged has recorded a map state.
        mapState?.let { state ->
            emit(
                MapCameraCommand.Zoom(
                    zoom = 12.0,
                    center = state.position
                )
            )
        }
    }

    override fun mapEvent(mode: MapMode) {
        /* nothing */
    }
}
