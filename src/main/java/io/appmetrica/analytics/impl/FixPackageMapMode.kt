/*
 * Drives the map for a fix-package event. start cancels any earlier route collector, shows the
 * fix-package components, loads the current downloaded geozone group, centres the camera on the
 * event's car if it is found in that group and filters by that car. onStateChanged records the
 * latest location, which onStop uses to move the camera back. onEnter clears the car filter,
 * cancels everything running in scope and resets polling.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapAction
import eu.syvirel.app.ui.main.map.MapCameraCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FixPackageMapMode(
    private val routeSource: ReportListener,
    private val dependencies: MapDataProvider,
) : MapModeBehavior() {

    private var activationJob: Job? = null
    private var mapState2: LatLng? = null

    override fun start(event: MapEvent) {
        super.start(event)
        // Cancelling first leaves a single route collector running even when start is called
        // repeatedly.
        activationJob?.cancel()
        val params = routeSource
            .updates()
            .onEach { }
            .launchIn(scope)

        activationJob = params
        emit(MapAction.ChangeComponentVisibility(MapComponentsState.of(MapComponentsState.Mode.FIX_PACKAGE, true, true)))
        // start expects a FixPackageEvent; any other event throws ClassCastException here, after
        // the components have already been shown.
        val fixPackageEvent = event as MapEvent.FixPackageEvent
        scope.launch {
            // A null state ends this coroutine quietly; a non-null state of another type throws
            // ClassCastException.
            val state = cameraController.currentState() as GeozoneState.Downloaded? ?: return@launch
            val group = state.group

            val geozoneGroupId = group.getIdentifier()
            // Both steps run in order in one coroutine, so drawing by id starts only after
            // processing the group request returns.
            geozoneFetcher.process(GeozoneGroupRequests.Request2(group))
            drawCachedGeozoneGroup(geozoneGroupId)

            // If no car matches this id in the group, the camera stays put, but the filter update
            // below still runs.
            val carId = fixPackageEvent.carId
            (dependencies.handle(GeozoneRequests.Request2(carId, geozoneGroupId)) as CarEntity?)?.let { nonNullCar ->
                emit(MapCameraCommand.MoveToLocation(nonNullCar.location()))
            }

            emit(MapAction.UpdateFiltersByCar(fixPackageEvent.carId))
        }
    }

    override fun onPrepare(event: MapEvent) = Unit

    override fun onStop() {
        // Before onStateChanged has recorded any location, stopping leaves the camera where it is.
        val state = lastLocation ?: return

        emit(MapCameraCommand.MoveToLocation(state.coordinates()))
    }

    override fun onEnter() {
        emit(MapAction.UpdateFiltersByCar(null))
        val scope = scope
        // This cancels every coroutine launched in scope, including the route collector from start
        // and any unfinished start work.
        scope.coroutineContext.cancelChildren()
        scope.launch {
            // Launched after cancelChildren, so the clear is not itself cancelled by it.
            routeSource.clear()
        }
        scope.launch { }
        resetPolling()
        if (!bound) {
            return
        }
        bound = false
    }

    override fun onStateChanged(location: GeoLocation) {
        lastLocation = location
    }

    override suspend fun handleAction() = Unit
}
