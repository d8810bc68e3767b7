/*
 * Drives the map while a refill guide is shown. On start it shows the mode's components and
 * resolves the current geozone group. It then fetches charging stations for the chosen car and
 * draws them. Last it draws the car, a route to it from the last known location, and a viewport
 * fitted to the stations near the car. Car observation runs in the background only while the
 * station fetch is pending. Location updates are cached for the route start and the zoom on stop.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand.FitInViewport
import eu.syvirel.app.ui.main.map.MapCameraCommand.Zoom
import eu.syvirel.app.ui.main.map.MapEvent.ChangeComponentVisibility
import eu.syvirel.app.ui.main.map.MapEvent.DismissPopUp
import eu.syvirel.app.ui.main.map.MapEvent.UpdateFiltersByCar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class RefillGuideBehavior(
    private val gasStationsRepository: MapDataProvider,
    private val routeSource: RequestExecutor3,
    private val gasStationsFetcher: RequestRepositoryAdapter
) : MapModeBehavior() {

    /**
     * Lets a new start cancel the previous observeCars job before launching another. The job is
     * cancelled again as soon as the station fetch returns.
     */
    private var activeJob: Job? = null

    override fun onStart(event: MapModeEvent) {
        super.onStart(event)
        val visibility = MapComponentsVisibility.forMode(MapComponentsVisibility.Mode.REFILL_GUIDE, false, false)
        emit(ChangeComponentVisibility(visibility))
        // The cast throws if onStart gets any other event type.
        val refillGuideEvent = event as RefillGuideEvent

        scope.launch {
            val currentGeozoneGroupLimits = zoneChooser.execute()
            // Without a car id or a group identifier, nothing is emitted after this point and no
            // fetch starts.
            val carId = refillGuideEvent.carId ?: return@launch
            val groupName = currentGeozoneGroupLimits?.identifier ?: return@launch

            emit(UpdateFiltersByCar(carId))

            activeJob?.cancel()
            activeJob = scope.launch(Dispatchers.IO) {
                observeCars()
            }
            val electricCharges = CoroutineRetryHelper.backoffRetry(
                RetryConfig(0),
                onError = { e, _ -> Timber.e(e) },
                fetcher = {
                    gasStationsFetcher.fetchItems(
                        GeozoneGroupRequest(groupName, carId, true)
                    )
                }
            )
            activeJob?.cancel()
            emit(DrawRefillGuideGasStations(gasStations = GasStations(electricCharges)))
            emit(DismissPopUp)
            // The fetched stations are passed on so the viewport can be fitted around the car
            // without a second request.
            refreshNearbyStations(carId, currentGeozoneGroupLimits.identifier, electricCharges)
        }
    }

    override fun onEnter() {
        emit(DrawRefillGuideGasStations(gasStations = GasStations(emptyList())))
        emit(UpdateFiltersByCar(selectedCarId = null))
        // Cancels every coroutine in scope, including a pending fetch or route request, so none of
        // them can draw over the cleared map.
        scope.coroutineContext.cancelChildren()
        bound = false
    }

    override fun onStop() {
        // Does nothing until onStateChanged has supplied a location.
        location?.let { emit(Zoom(zoom = ZOOM, point = it.latLng())) }
    }

    override fun onEvent(event: MapModeEvent) {}

    override fun onStateChanged(location: Location3) {
        this.location = location
    }

    private suspend fun refreshNearbyStations(carId: String, groupName: String, electricCharges: List<GasStationInfo>) {
        // If the car cannot be loaded, the method returns before the car, route or viewport is
        // drawn.
        val car = withContext(Dispatchers.IO) { loadCar(carId, groupName) } ?: return
        emit(DrawHiddenCar(car.toMapCar()))
        val route = runCatching {
            val requester = RouteRequester(
                source = routeSource,
                intervalMeters = 50.0,
                precisionDecimals = 10.0,
                updatedAtThresholdSeconds = 2500,
                cacheContext = RouteModel.RouteContext.USER_TO_CAR
            )
            // This is null if no location has arrived yet.
            requester.startPoint = location?.latLng()
            requester.finishPoint = car.position()
            withContext(Dispatchers.IO) { requester.fetchRoute() }
        }
        (route.exceptionOrNull() as? CancellationException)?.let { throw it }
        route.getOrNull()?.let { emit(DrawRoute(route = it)) }

        val guidePath = car.position()
        if (electricCharges.isNotEmpty()) {
            // keep the stations near the car, the five closest ones first
            val nearestGsa = electricCharges.filter {
                // Stations whose distanceTo the car is more than 100000.0 are dropped before
                // sorting.
                it.location().distanceTo(guidePath) <= 100000.0
            }
                .sortedWith(ByFieldComparator(guidePath))
                .take(5)
            emit(
                FitInViewport(
                    path = nearestGsa.map { it.location() }.toLatLngPath(),
                    paddingTop = 24,
                    paddingBottom = 8.0,
                    forceAnimation = false
                )
            )
        }
    }

    companion object {
        /**
         * Zoom level used in onStop when centring on the last location.
         */
        const val ZOOM = 15.0
    }
}
