/*
 * Shows a single rent on the map and keeps the markers, routes and camera in step with it. On
 * activate, the user's layer permission picks the selected layers and rent polling starts. Each
 * polled rent then redraws the car, zone, geozone group, layer set and routes. onEvent fetches the
 * rent, switches the rent mode and draws that mode's gas stations or refill guide. State such as
 * currentRent, rentEvent, selectedLayers, the carRouteMap points and both routers is written from
 * main and IO coroutines. A 15-second timer moves the camera onto whichever tracked points are
 * set. Every path casts rentEvent to MapEvent.RentEvent, so setState must receive that type.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapUiEvent
import io.appmetrica.analytics.impl.MapLayer.MapLayerType
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber

class RentModeBehavior(
    private val rentSource: RentPollerRepository,
    private val rentMobileSource: RentUseCase,
    private val carDataProvider: GetUserLocalOrDieUseCase,
    private val gasStationProvider: FindLocalGasStationUseCaseImpl,
    private val locationFlow: NearestCarUseCase,
    private val rentStateStore: SelectedLayersProvider,
    private val gasStationsRepository: GasStationsRepository,
    private val mapDataProvider: MapDataProvider,
    private val routeCalculator: RequestExecutor3,
    private val settingsProvider: SettingsProvider,
) : MapModeBehavior(), MapModeBehavior.Listener {

    private var carMarkerState: MapState? = null
    private var selectedLayersJob: Job? = null
    private var rentModeJob: Job? = null
    /**
     * Last rent handled by handleRentUpdate. Null means no rent has arrived since activation or
     * pause, and the next update then resubscribes to layers and counts as a status change.
     */
    private var currentRent: RentEntity? = null
    /**
     * Car of the last polled rent. updateRentRoutes appends it to the fleet markers and badges.
     */
    private var currentCar: RentEntity.Car? = null

    /**
     * Only one mode change runs at a time: onEvent cancels the previous one before launching the
     * next.
     */
    private var updateRentJob: Job? = null
    /**
     * Holds the launch that emits Loading, so updateRefillGuide can cancel it once the stations
     * have loaded.
     */
    private var gasStationsJob: Job? = null

    /**
     * Carries the rent id and rent mode. updateRentMode replaces it only when the mode actually
     * changes.
     */
    private var rentEvent: MapEvent = MapEvent.RentEvent(null, null)
    private var selectedLayers: SelectedLayers = SelectedLayers()
    /**
     * Latest fleet list from onCarsUpdated, redrawn together with currentCar.
     */
    private var rentItems: List<CarEntity> = emptyList()
    /**
     * Keyed camera points: "user", "car", "gas_station" and the two nearest-station bounds
     * corners. followToActualPosition frames only the keys whose value is non-null.
     */
    private val carRouteMap = CarRouteMapBuilder()

    /**
     * The origin follows the user's location and the destination follows the rent car. The
     * one-minute argument converts to 60.0 seconds.
     */
    private val userToCarRouter: RouteRequester = RouteRequester(
        routeCalculator,
        50.0,
        TimeUnit.MINUTES.toSeconds(1L).toDouble(),
        30000,
        RouteModel.RouteContext.USER_TO_CAR,
    )

    /**
     * The origin is the rent car's coordinates and the destination is the chosen station. It uses
     * the same 60.0-second value as the user router.
     */
    private val carToGasRouter: RouteRequester = RouteRequester(
        routeCalculator,
        150.0,
        TimeUnit.MINUTES.toSeconds(1L).toDouble(),
        90000,
        RouteModel.RouteContext.CAR_TO_GAS_STATION,
    )

    /**
     * Runs followToActualPosition on a 15-second timer. Location, status and mode changes restart
     * it; deactivate and onStop stop it.
     */
    private val routeRefreshTask = RestartableTimer(15L, TimeUnit.SECONDS, ::followToActualPosition)

    /**
     * Only stores the event; nothing is redrawn until the next activate, poll or onEvent.
     */
    override fun setState(state: MapEvent) {
        rentEvent = state
    }

    override fun activate(state: MapEvent) {
        super.activate(state)
        // Each refresh trigger restarts the rent poll.
        refreshTrigger.events()
            .onEach { restartRentPolling() }
            .launchIn(scope)
        // location can still be null before the first fix; followToActualPosition skips null
        // points.
        carRouteMap.points["user"] = location?.latLng
        val mode = (rentEvent as MapEvent.RentEvent).rentMode
        if (mode != null) {
            carRouteMap.setStatus(mode, currentRent?.status)
        }
        userToCarRouter.origin = location?.latLng
        routeRefreshTask.restart()

        // Layers are resolved before polling starts, so the first polled rent already sees the
        // user's layer choice.
        scope.launch(Dispatchers.IO) {
            val user = carDataProvider.execute(GetUser.Params(session.account.id))
            // Preference-based layers apply only when the user may change map layers; otherwise
            // the defaults are used.
            selectedLayers = if (user.permissions.mapLayersAllowed) {
                SelectedLayers(session.preferences.mapObjectsEnabled, session.preferences.trafficEnabled)
            } else {
                SelectedLayers()
            }
            // currentRent is usually null here, so in Default mode the status is null and the
            // RENT_DEFAULT layer is chosen.
            updateRentMarker(currentRent)
            restartRentPolling()
            rentStateStore.update(selectedLayers)
        }
    }

    override fun deactivate() {
        // cancelChildren stops the running jobs but leaves the scope usable, which is why the
        // launch below still runs.
        scope.coroutineContext.cancelChildren()
        selectedLayersJob?.cancel()
        clearMapObjects()
        currentRent = null
        rentModeJob?.cancel()
        setEvent(MapDrawCommand.DrawLocationIssue(null))
        // The steps above run even when not activated. Route, point and router reset happens only
        // for an activated behavior.
        if (!activated) return

        // Brings back the selected geozone group once the rent mode is left
        scope.launch {
            val group = geozoneGroupStore.getSelected()
            if (group != null) {
                val groupId = group.id
                if (groupId != null) {
                    showGeozoneGroup(groupId)
                }
            }
        }
        routeRenderer.reset()
        routeRefreshTask.stop()
        setEvent(MapDrawCommand.ClearRoute)
        setEvent(MapUiEvent.ShowZoneHint(null))
        carRouteMap.setGasStationRoute(null)
        carRouteMap.setUserRoute(null)
        carRouteMap.points["car"] = null
        carRouteMap.points["gas_station"] = null
        carRouteMap.points["user"] = null
        userToCarRouter.origin = null
        userToCarRouter.destination = null
        userToCarRouter.reset()
        carToGasRouter.origin = null
        carToGasRouter.destination = null
        carToGasRouter.reset()
        activated = false
    }

    override fun onPause() {
        super.onPause()
        // Clearing the rent makes the first update after resume act as a fresh start: the layers
        // are resubscribed and the marker is redrawn.
        currentRent = null
        rentModeJob?.cancel()
    }

    /**
     * restartRentPolling does nothing unless the behavior is activated and has a rent id.
     */
    override fun onResume() {
        active = true
        restartRentPolling()
    }

    override fun onStop() {
        if (!isActivated()) return
        // Only the camera timer stops; rentModeJob is not touched here.
        routeRefreshTask.stop()
    }

    override suspend fun onLocationUpdate() = Unit

    override fun onStateChanged(location: GeoLocation) {
        if (!isActivated()) return

        val previous = this.location?.latLng
        val current = location.latLng
        // A move of less than 1.0 in distanceTo units is ignored once a location exists. On the
        // first fix previous is null, so the distance is 0.0, but this.location is null and the
        // fix is stored.
        if (abs(previous?.distanceTo(current) ?: 0.0) < 1.0 && this.location != null) {
            return
        }
        this.location = location

        if (!isActivated()) return

        carRouteMap.points["user"] = location.latLng
        userToCarRouter.origin = location.latLng

        // Only RESERVE and PARKING keep a user-to-car route. Other statuses clear it unless a
        // gas-station mode owns the drawn route.
        when (currentRent?.status) {
            RentStatus.RESERVE, RentStatus.PARKING -> {
                requestUserToCarRoute()
            }
            else -> {
                if ((rentEvent as MapEvent.RentEvent).rentMode !is GasStationAction) {
                    setEvent(MapDrawCommand.ClearRoute)
                    userToCarRouter.reset()
                    carRouteMap.setUserRoute(null)
                }
                if (routeRefreshTask.active) {
                    routeRefreshTask.restart()
                }
            }
        }
    }

    override fun onCarsUpdated(cars: List<CarEntity>) {
        rentItems = cars
        updateRentRoutes()
    }

    override fun onEvent(action: RentAction) {
        val state = rentEvent as MapEvent.RentEvent
        // Events are ignored without a rent id. The mode active now is passed on as the previous
        // mode.
        val id = state.rentId ?: return
        updateRentJob?.cancel()
        updateRentJob = scope.launch(Dispatchers.IO) {
            updateRentMode(id, action, state.rentMode)
        }
    }

    private fun restartRentPolling() {
        if (!isActivated()) return
        // Loading is emitted before the rent id check, so it is sent even when polling cannot
        // start.
        setEvent(MapUiEvent.Loading)
        val rentId = (rentEvent as MapEvent.RentEvent).rentId ?: return
        // Cancelling the old collector keeps a single poll flow feeding handleRentUpdate.
        rentModeJob?.cancel()

        rentModeJob = rentSource.poll(RentPoller.Params(rentId))
            .onEach { updatedRent ->
                handleRentUpdate(updatedRent)
            }
            .launchIn(scope + Dispatchers.IO)
    }

    private fun handleRentUpdate(rent: RentEntity) {
        scope.launch { mapDataProvider.refresh() }
        // Only the first rent after activation or pause subscribes to layer changes. Later layer
        // changes redraw the marker with whatever currentRent holds then.
        if (currentRent == null) {
            selectedLayersJob?.cancel()
            selectedLayersJob = rentStateStore.observeLayers()
                .onEach { layers ->
                    selectedLayers = layers
                    updateRentMarker(currentRent)
                }
                .launchIn(scope)
        }

        val groupId = rent.geozoneGroupId
        val group = geozoneGroups.firstOrNull { it.id == groupId }
        if (group != null) {
            drawGeozoneGroup(group)
        }
        scope.launch { mapDataProvider.onRentUpdated(rent) }

        currentCar = rent.car
        // With map objects on, the geozone group and the whole fleet with badges are shown. With
        // them off, only the rent car and its location issue are drawn, and badges are cleared.
        if (selectedLayers.showMapObjects) {
            showGeozoneGroup(rent.geozoneGroupId)
            updateRentRoutes()
        } else {
            setEvent(MapDrawCommand.DrawRentCar(rentCarMarker(rent.car)))
            setEvent(MapDrawCommand.DrawBadges(emptyList()))
            setEvent(MapDrawCommand.DrawLocationIssue(rent.locationIssue?.toMapIssue()))
        }

        val mode = (rentEvent as MapEvent.RentEvent).rentMode
        if (mode != null) {
            carRouteMap.setStatus(mode, rent.status)
        }
        carRouteMap.points["car"] = rent.car.coordinates
        userToCarRouter.destination = rent.car.coordinates
        carToGasRouter.origin = rent.car.coordinates

        // This mirrors the status rule in onStateChanged, so the route reacts to both location and
        // status changes.
        if (rent.status != RentStatus.RESERVE && rent.status != RentStatus.PARKING) {
            if ((rentEvent as MapEvent.RentEvent).rentMode !is GasStationAction) {
                setEvent(MapDrawCommand.ClearRoute)
                userToCarRouter.reset()
                carRouteMap.setUserRoute(null)
            }
        } else {
            requestUserToCarRoute()
        }

        // currentRent still holds the previous rent here because it is assigned only further down.
        // For example, RESERVE then DRIVING in Default mode redraws the layer, clears the gas
        // station marker and restarts the timer. Two DRIVING updates in a row only restart the
        // timer if it is running.
        val previousStatus = currentRent?.status
        if (previousStatus == rent.status && (rentEvent as MapEvent.RentEvent).rentMode !is GasStationAction) {
            if (routeRefreshTask.active) {
                routeRefreshTask.restart()
            }
        } else {
            updateRentMarker(rent)
            val currentMode = (rentEvent as MapEvent.RentEvent).rentMode
            // Gas-station modes redraw their station on every update because they are never
            // treated as an unchanged status.
            if (currentMode is RentAction.Places || currentMode is RentAction.Default) {
                clearGasStationMarker()
            } else if (currentMode is GasStationAction) {
                scope.launch { updateGasStation(currentMode) }
            }
            routeRefreshTask.restart()
        }

        val zone = rent.zone
        setEvent(
            MapDrawCommand.DrawZone(
                zone?.let { ZonePolygon(toLatLngList(it.geometry.coordinates.first()), it.color) },
            ),
        )
        setEvent(MapUiEvent.ShowZoneHint(rent.zone?.hint))
        currentRent = rent

        // A finished rent stops its own poll; the code below still runs because cancellation takes
        // effect at the next suspension.
        if (rent.status == RentStatus.FINISHED) {
            rentModeJob?.cancel()
            setEvent(MapDrawCommand.DrawLocationIssue(rent.locationIssue?.toMapIssue()))
        }
    }

    private fun RentEntity.LocationIssue.toMapIssue(): CarLocationIssueOnMap =
        CarLocationIssueOnMap(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            color = color,
            opacity = opacity,
        )

    /**
     * Fire-and-forget: a null route leaves whatever route was drawn before.
     */
    private fun requestUserToCarRoute() {
        scope.launch(Dispatchers.IO) {
            val route = userToCarRouter.requestRoute()
            if (route != null) {
                setEvent(MapDrawCommand.DrawRoute(route))
            }
        }
    }

    private fun updateRentRoutes() {
        val markers = carMarkers(rentItems)
        // currentCar is added after the fleet markers; filterNotNull drops it when there is no car
        // yet.
        setEvent(MapDrawCommand.DrawCars((markers + currentCar?.let { rentCarMarker(it) }).filterNotNull()))
        val badges = carBadges(rentItems)
        setEvent(
            MapDrawCommand.DrawBadges(
                (
                    badges + currentCar?.let {
                        // The rent car's badge is the only one built here, and it is built with
                        // the final flag set to true.
                        CarBadge(
                            it.id,
                            it.plateNumber,
                            it.model.name,
                            it.model.brand,
                            it.fuelLevel,
                            it.powerReserve,
                            it.photoUrl,
                            true,
                        )
                    }
                    ).filterNotNull(),
            ),
        )
    }

    // The layer set depends on the rent mode and, for the default mode, on the rent status
    private fun updateRentMarker(rent: RentEntity?) {
        // Without a mode nothing is emitted. Only Default mode honours the user's map-object and
        // traffic flags; every other layer forces both off. For example, Default with PARKING
        // gives RENT_PARKING with the user flags, while Default with a null or FINISHED status
        // gives RENT_DEFAULT with false, false.
        val mode = (rentEvent as MapEvent.RentEvent).rentMode ?: return
        val status = rent?.status
        val showMapObjects = selectedLayers.showMapObjects
        val showTraffic = selectedLayers.showTraffic

        val layer = when (mode) {
            is RentAction.ChosenGasStation,
            is RentAction.GasStations,
            is RentAction.GasStationSelection,
            -> MapLayer.create(MapLayerType.RENT_GAS_STATION, false, false)
            is RentAction.Places -> when (status) {
                RentStatus.PARKING -> MapLayer.create(MapLayerType.RENT_PLACES_PARKING, false, false)
                else -> MapLayer.create(MapLayerType.RENT_PLACES_DRIVING, false, false)
            }
            is RentAction.Default -> when (status) {
                RentStatus.PARKING -> MapLayer.create(MapLayerType.RENT_PARKING, showMapObjects, showTraffic)
                RentStatus.RESERVE -> MapLayer.create(MapLayerType.RENT_RESERVE, showMapObjects, showTraffic)
                RentStatus.PREPARE -> MapLayer.create(MapLayerType.RENT_PREPARE, showMapObjects, showTraffic)
                RentStatus.DRIVING -> MapLayer.create(MapLayerType.RENT_DRIVING, showMapObjects, showTraffic)
                else -> MapLayer.create(MapLayerType.RENT_DEFAULT, false, false)
            }
            is RentAction.ChooseLocation -> MapLayer.create(MapLayerType.RENT_LOCATION_CORRECTION, false, false)
            is RentAction.RefillGuide -> MapLayer.create(MapLayerType.REFILL_GUIDE, false, false)
        }
        setEvent(MapUiEvent.ChangeComponentVisibility(layer))
    }

    /**
     * Resetting the router as well as clearing its endpoints means the next station gets a fresh
     * request.
     */
    private fun clearGasStationMarker() {
        carToGasRouter.origin = null
        carToGasRouter.destination = null
        carToGasRouter.reset()
        carRouteMap.points["gas_station"] = null
        carRouteMap.setGasStationRoute(null)
    }

    private suspend fun fetchRouteToCar(
        carId: String,
        geozoneGroupId: String?,
        stations: List<GasStationInfo>,
    ) {
        // An unknown car ends the method before anything is selected or drawn.
        val car = withContext(Dispatchers.IO) {
            locationFlow.findCar(carId, geozoneGroupId)
        } ?: return

        setEvent(MapUiEvent.SelectCar(carId))
        setEvent(MapDrawCommand.DrawSelectedCar(carMarker(car)))

        // A failed route request other than cancellation yields null, so the camera fit below still runs.
        val route = runCatching {
            // A one-off router with its own parameters leaves userToCarRouter's origin,
            // destination and state untouched.
            val router = RouteRequester(routeCalculator, 50.0, 10.0, 2500, RouteModel.RouteContext.USER_TO_CAR)
            router.origin = location?.latLng
            router.destination = car.coordinates
            withContext(Dispatchers.IO) {
                router.requestRoute()
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        if (route != null) {
            setEvent(MapDrawCommand.DrawRoute(route))
        }

        // Zoom to the five closest stations within 100 km of the car
        val carPosition = car.coordinates
        if (stations.isNotEmpty()) {
            // For example, stations 5 km, 30 km and 120 km from the car give a fit over the 5 km
            // and 30 km ones; the camera does not move when stations is empty.
            val nearest = stations
                .filter { it.latLng.distanceTo(carPosition) <= 100000.0 }
                .sortedBy { it.latLng.distanceTo(carPosition) }
                .take(5)
                .map { it.latLng }
            setEvent(MapCameraCommand.FitBounds(toLatLngPath(nearest), false, 8.0, 24))
        }
    }

    private suspend fun updateDrivingRoute(rent: RentEntity?) {
        // Only a DRIVING rent draws the geozone group's stations.
        if (rent == null || rent.status != RentStatus.DRIVING) return
        val gasStations = backoffRetry(RetryStrategy(0), { e: Exception -> Timber.e(e) }) {
            gasStationsUseCase.execute(GetGasStations.Params(rent.geozoneGroupId, rent.id))
        }
        setEvent(MapDrawCommand.DrawGasStations(GasStationsLayer(gasStations, 8.0f)))
    }

    private suspend fun updateRentMode(rentId: String, newMode: RentAction, prevMode: RentAction?) {
        // A failed fetch is logged and the mode stays unchanged.
        val rent = try {
            rentMobileSource.execute(GetRentMobile.Params(rentId))
        } catch (e: Exception) {
            return Timber.d(e, "Failed to get rent-mobile")
        }

        val currentEvent = rentEvent as MapEvent.RentEvent
        // The mode is compared only after the fetch, so a repeated event still costs one request.
        if (currentEvent.rentMode == newMode) return

        // The mode is switched before drawing, so polled updates arriving meanwhile already use
        // the new mode.
        rentEvent = MapEvent.RentEvent(currentEvent.rentId, newMode)
        carRouteMap.setStatus(newMode, rent.status)
        updateRentMarker(rent)

        when (newMode) {
            is RentAction.Places -> {
                clearGasStationMarker()
            }
            is RentAction.GasStations -> {
                clearGasStationMarker()
                val stations = backoffRetry(onError = { e: Exception -> Timber.d(e, "Failed to get gasstations") }) {
                    gasStationsUseCase.execute(GetGasStations.Params(rent.geozoneGroupId, rent.id))
                }
                setEvent(MapDrawCommand.DrawGasStations(GasStationsLayer(stations, 8.0f)))
                updateNearbyGasStations(rent)
            }
            is GasStationAction -> {
                updateGasStation(newMode)
            }
            is RentAction.Default -> {
                // Leaving the refill guide clears its stations, station route and car selection.
                if (prevMode is RentAction.RefillGuide) {
                    clearGasStationMarker()
                    setEvent(MapDrawCommand.DrawRefillGuideGasStations(GasStationsLayer(emptyList())))
                    setEvent(MapUiEvent.SelectCar(null))
                }
            }
            is RentAction.RefillGuide -> {
                clearGasStationMarker()
                updateRefillGuide(newMode)
            }
            else -> Unit
        }
        routeRefreshTask.restart()
    }

    private suspend fun updateRefillGuide(mode: RentAction.RefillGuide) {
        val group = geozoneGroupStore.getSelected()
        val carId = mode.carId
        gasStationsJob?.cancel()
        // Loading is emitted from a cancellable job, and the second cancel below drops it if it
        // has not run yet.
        gasStationsJob = scope.launch(Dispatchers.IO) {
            setEvent(MapUiEvent.Loading)
        }
        // Without a selected group with an id, only Loading is emitted and no stations are drawn.
        if (group == null) return
        val groupId = group.id ?: return

        val stations = backoffRetry(RetryStrategy(0), Timber.Forest::e) {
            mapDataProvider.getRefillGasStations(groupId, carId)
        }
        gasStationsJob?.cancel()
        setEvent(MapDrawCommand.DrawRefillGuideGasStations(GasStationsLayer(stations)))
        setEvent(MapUiEvent.Loaded)
        fetchRouteToCar(mode.carId, group.id, stations)
    }

    private suspend fun updateGasStation(action: GasStationAction) {
        // There is nothing to do before the first polled rent, and no route is drawn for an
        // unknown station.
        val rent = currentRent ?: return
        val station = gasStationProvider.execute(
            FindLocalGasStation.Params(action.gasStationId, rent.geozoneGroupId),
        ) ?: return

        // Selection mode redraws all stations only for a DRIVING rent, while a chosen station is
        // drawn alone.
        if (action is RentAction.GasStationSelection) {
            val current = currentRent
            if (current != null) {
                updateDrivingRoute(current)
            }
        } else if (action is RentAction.ChosenGasStation) {
            setEvent(MapDrawCommand.DrawGasStations(GasStationsLayer(listOf(station))))
        }

        carRouteMap.points["gas_station"] = station.latLng
        carToGasRouter.destination = station.latLng
        // Resetting before the request makes the route target the new destination instead of the
        // previous one.
        carToGasRouter.reset()
        scope.launch(Dispatchers.IO) {
            val route = carToGasRouter.requestRoute()
            if (route != null) {
                setEvent(MapDrawCommand.DrawRoute(route))
            }
        }
    }

    private suspend fun updateNearbyGasStations(rent: RentEntity) {
        setEvent(MapDrawCommand.ClearRoute)
        userToCarRouter.reset()
        carRouteMap.setUserRoute(null)

        // The five stations nearest the rent car are requested for the rent's geozone group.
        val nearest = gasStationsRepository.execute(
            FindNearestGasStations.Params(rent.id, rent.car.coordinates, 5, rent.geozoneGroupId),
        )
        val latLngs = nearest.map { it.latLng }
        // The two bounds corners act as camera points. With no stations, the corners from an
        // earlier call stay in carRouteMap.
        if (latLngs.isNotEmpty()) {
            val bounds = toLatLngPath(latLngs)
            carRouteMap.points["nearest_gas_stations_north_west"] = bounds.northWest
            carRouteMap.points["nearest_gas_stations_south_east"] = bounds.southEast
        }
        routeRefreshTask.restart()
    }

    // Moves the camera onto the points tracked for the current mode
    private fun followToActualPosition() {
        // For example, user and car set gives a bounds fit with zoom 8.0 only in GasStations mode;
        // only the user set moves to that point at 15.0; no points leaves the camera where it is.
        val points = carRouteMap.keys.toList()
            .asSequence()
            .mapNotNull { carRouteMap.points[it] }
            .toList()
        val target = when (points.size) {
            0 -> null
            1 -> CarRouteMapBuilder.Target.Point(points.first())
            else -> CarRouteMapBuilder.Target.Bounds(toLatLngPath(points))
        }
        if (target is CarRouteMapBuilder.Target.Bounds) {
            val zoom = if ((rentEvent as MapEvent.RentEvent).rentMode is RentAction.GasStations) 8.0 else null
            setEvent(MapCameraCommand.FitBounds(target.bounds, false, zoom, 24))
        } else if (target is CarRouteMapBuilder.Target.Point) {
            setEvent(MapCameraCommand.MoveTo(15.0, target.point))
        }
    }
}
