/*
 * Drives the map while one car is in focus. start hides components for car mode and loads the car
 * off the main thread. It then loads a walking route to the car and draws either that route or a
 * zoom onto the car. After that it selects the chosen geozone. Whenever the bottom indent changes,
 * it refits the camera to the remembered route. onEnter cancels everything launched in scope and
 * clears the drawings and the car filter.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapUiCommand
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarMapModeBehavior(
    private val stateSource: MapDataProvider,
    private val locationSource: RequestExecutor3,
    private val stateFlow: CarStateSource,
) : MapModeBehavior() {

    /**
     * Route from the last loadRoute that got as far as the fetch. The indent collector reads it,
     * so it stays null until a fetch succeeds.
     */
    private var lastRoute: RouteModel? = null

    override fun start(event: MapEvent) {
        super.start(event)

        emit(MapUiCommand.ChangeComponentVisibility(ConstraintResolver.resolve(ConstraintResolver.Mode.CAR, false, false)))
        scope.launch {
            // start expects a CarGeozoneEvent; any other event fails this cast inside the
            // coroutine.
            with(event as MapEvent.CarGeozoneEvent) {
                carId?.let { carId ->
                    emit(MapUiCommand.ShowRadarUnavailable)
                    emit(MapUiCommand.UpdateFiltersByCar(carId = carId))

                    loadRoute(carId = carId, geozoneGroupId = geozoneGroupId)
                }
            }

            // Runs only after loadRoute returns, since both run in this coroutine.
            zoneChooser.execute()?.identifier?.let { selectGeozone(it) }
        }

        stateFlow.observe()
            .onEach {
                if (it is MapIndentEvent.BottomIndentChanged) {
                    lastRoute?.run { emit(MapCameraCommand.FitInViewport(allPoints.toLatLngPath(), false, null)) }
                }
            }
            .launchIn(scope)
    }

    private suspend fun loadRoute(carId: String, geozoneGroupId: String?) {
        // If the car can't be loaded, nothing is drawn and lastRoute keeps its previous value.
        val car = withContext(Dispatchers.IO) { loadCar(carId = carId, geozoneGroupId = geozoneGroupId) } ?: return
        emit(MapDrawCommand.DrawHiddenCar(car.toMapObject()))

        // Any failure other than cancellation while fetching becomes null, and lastRoute is then overwritten with null.
        val route = runCatching {
            val requester = RouteRequester(
                service = locationSource,
                maxPedestrianRoute = 50.0,
                viewportOffsetDp = 10.0,
                routeColorForHere = 2500,
                context = RouteModel.RouteContext.USER_TO_CAR,
            ).apply {
                // Comes from the last state passed to onStateChanged, so it is null before any
                // such call.
                startPoint = mapState?.toPoint()
                finishPoint = car.position()
            }
            withContext(Dispatchers.IO) { requester.fetchRoute() }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            .also { lastRoute = it }

        if (route == null) {
            emit(MapCameraCommand.Zoom(15.0, target = car.position()))
        } else {
            emit(MapDrawCommand.DrawRoute(route))
            emit(MapCameraCommand.FitInViewport(route.allPoints.toLatLngPath(), false, null))
        }
    }

    override fun onEnter() {
        // Stops the start coroutine and the indent collector, so late results can't redraw after
        // this reset.
        scope.coroutineContext.cancelChildren()
        resetPolling()
        emit(MapDrawCommand.DrawNothing)
        emit(MapUiCommand.UpdateFiltersByCar(null))
        bound = false
    }

    override suspend fun handleAction() = Unit

    override fun onAction(action: MapEvent) = Unit

    override fun onResume() {
        active = true
        scope.launch {
            zoneChooser.execute()?.identifier?.let {
                drawCachedGeozoneGroup(it)
                selectGeozone(it)
            }
        }
    }

    override fun onStateChanged(state: MapLocation) {
        mapState = state
    }

    override fun onStop() {
        mapState?.let { emit(MapCameraCommand.Zoom(15.0, it.toPoint())) }
    }
}
