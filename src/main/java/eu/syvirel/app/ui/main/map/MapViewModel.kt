package eu.syvirel.app.ui.main.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds

import eu.syvirel.app.customanalytics.CustomAnalyticsTracker

import io.appmetrica.analytics.impl.MapScreenAction
import io.appmetrica.analytics.impl.UpdateAppStateUseCase
import io.appmetrica.analytics.impl.mapCameraMoveStarted
import io.appmetrica.analytics.impl.LanguageManager
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.CoroutineLauncher
import io.appmetrica.analytics.impl.MapBoundsProvider
import kotlinx.coroutines.flow.receiveAsFlow
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.MapCallbacksChannel
import io.appmetrica.analytics.impl.Po
import io.appmetrica.analytics.impl.HandleMapActionBlock
import io.appmetrica.analytics.impl.ReportNearbyCarsBlock
import io.appmetrica.analytics.impl.MapScreenCommand
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import io.appmetrica.analytics.impl.MapScreenState
import kotlinx.coroutines.flow.FlowCollector
import selection.SelectedFiltersProvider
import io.appmetrica.analytics.impl.UpdateMapStateUseCase
import io.appmetrica.analytics.impl.GetLocalCarsUseCase
import io.appmetrica.analytics.impl.MapComponentCommand
import io.appmetrica.analytics.impl.GetUserLocalUseCase
import io.appmetrica.analytics.impl.MapBehaviorsProvider
import io.appmetrica.analytics.impl.LocationFix
import io.appmetrica.analytics.impl.MapObjectEvent
import io.appmetrica.analytics.impl.RentAction
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.DebouncedFlow
import io.appmetrica.analytics.impl.CheckAppStateUseCase
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.Dispatchers

import eu.syvirel.usecases.car.CarsUseCase
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Polygon
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.GeozoneApi
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.PlacesViewModels
import io.appmetrica.analytics.impl.distanceTo
import kotlin.math.abs
import io.appmetrica.analytics.impl.MapComponentsVisibility
import io.appmetrica.analytics.impl.CurrentGeozoneGroupProvider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import layers.LayerState
import prefs.PrefsAggregator
import timber.log.Timber
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

class MapViewModel(
    private val headersProvider: LanguageManager,
    private val selectedFiltersProvider: SelectedFiltersProvider,
    private val updateAppStateUseCase: UpdateAppStateUseCase,
    private val checkAppStateUseCase: CheckAppStateUseCase,
    internal val prefsAggregator: AppPreferences,
    internal val getUserLocalUseCase: GetUserLocalUseCase,
    internal val customAnalyticsTracker: CustomAnalyticsTracker,
    private val mapBoundingBoxCameraPositionProvider: MapBoundsProvider,
    internal val behaviorsProvider: MapBehaviorsProvider,
    private val analyticsTracker: ScreenAnalyticsTracker,
    internal val mapCallbacksProvider: MapCallbacksChannel,
    internal val updateMapStateUseCase: UpdateMapStateUseCase,
    internal val getLocalCarsUseCase: GetLocalCarsUseCase,
    /** The user's geozone group, whose special parking zones the places show. */
    private val geozoneGroups: CurrentGeozoneGroupProvider = CurrentGeozoneGroupProvider { emptyFlow() },
) : ViewModel(), DefaultLifecycleObserver {

    internal val eventChannel = Channel<MapCommand>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    private val stateLive: MutableLiveData<MapScreenState> = MutableLiveData<MapScreenState>()
    val state: MutableLiveData<MapScreenState> = stateLive
    val isActiveLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isActive: MutableLiveData<Boolean> = isActiveLive
    private val locationFlow: MutableSharedFlow<LocationFix> = MutableSharedFlow(replay = 1)


    internal var cameraState: LocationFix? = null
    /**
     * Set by onStart and onStop and read by FilteredLocationCollector to gate location values.
     */
    private var isStarted = false

    init {
        CoroutineLauncher.launchBlock(viewModelScope, null, null, HandleMapActionBlock(this, MapScreenAction.b.a, null), 3)
        viewModelScope.launch(Dispatchers.IO) {
            // Location updates are only forwarded while the screen is started
            DebouncedFlow(
                Po(15),
                FilteredLocationFlow(locationFlow, this@MapViewModel),
                null
            ).collect(
                LocationChangeCollector(this@MapViewModel)
            )
        }
    }

    /**
     * Returns true with no stored camera state, since both deltas then fall back to exactly the
     * 0.001 threshold. Otherwise a change means zoom at least 0.1 away from 12.0, or either
     * coordinate moved by 0.001 or more. For example, zoom 11.95 with a 0.0005 shift gives false,
     * while zoom 11.9 gives true.
     */
    fun isCameraChanged(geoLocation: hG0, currentZoom: Double?): Boolean {
        val deltaLatitude = cameraState?.let {
            Math.abs(it.o() - geoLocation.g())
        } ?: 0.001
        val deltaLongitude = cameraState?.let {
            Math.abs(it.p() - geoLocation.h())
        } ?: 0.001
        // A null zoom never counts as a zoom change, so only the coordinate deltas decide.
        val zoomHasChanged = currentZoom != null && Math.abs(12.0 - currentZoom) >= 0.1

        return zoomHasChanged || deltaLatitude >= 0.001 || deltaLongitude >= 0.001
    }

    /** A location fix of the user: kept as the user's place and passed on to the location flow. */
    fun updateUserLocation(location: LocationFix) {
        cameraState = location
        locationFlow.tryEmit(location)
    }

    /** The map state first, then the screens over the map hear that the camera started moving. */
    fun onCameraMoveStarted(state: MapCameraState) {
        viewModelScope.launch { mapCameraMoveStarted(this@MapViewModel, state) }
    }

    /** A map action from the screens over the map, handed to the map's behaviours. */
    fun sendEvent(action: MapScreenAction) {
        CoroutineLauncher.launchBlock(viewModelScope, null, null, HandleMapActionBlock(this, action, null), 3)
    }

    /** Hands the rent screen's states (r) and map events (j, null: none) to the map as its actions. */
    val actionHandler = ActionHandler()

    inner class ActionHandler {
        fun r(action: RentAction) = when (action) {
            is RentAction.g -> sendEvent(MapScreenAction.g(action.gasStationId))
            is RentAction.a -> sendEvent(MapScreenAction.g(action.gasStationId))
            RentAction.b, RentAction.d, RentAction.e -> sendEvent(MapScreenAction.b)
            else -> Unit
        }

        fun j(event: MapObjectEvent?) = sendEvent(event?.let { MapScreenAction.g(it.objectId) } ?: MapScreenAction.b)
    }

    fun onCameraIdle(state: MapCameraState) {
        // The steps run in order inside one coroutine: map state first, then stored coordinates
        // and zoom, then bounds, then callbacks.
        viewModelScope.launch {
            updateMapStateUseCase.c(UpdateMapStateUseCase.a(state))
            prefsAggregator.a.w(
                state.k().g(),
                state.k().h(),
                state.l()
            )
            // The bounding box provider is called only when this state carries bounds.
            state.i()?.let {
                val coordinateBounds: CoordinateBounds = N10.S(it)
                mapBoundingBoxCameraPositionProvider.c(coordinateBounds)
            }
            mapCallbacksProvider.c(MapCallback.a(state))
        }
    }


    private class FilteredLocationFlow(
        private val source: MutableSharedFlow<LocationFix>,
        private val viewModel: MapViewModel
    ) : Flow<LocationFix> {

        override suspend fun collect(collector: FlowCollector<LocationFix>) {
            source.collect(FilteredLocationCollector(collector, viewModel))
        }

        private class FilteredLocationCollector(
            private val collector: FlowCollector<LocationFix>,
            private val viewModel: MapViewModel
        ) : FlowCollector<LocationFix> {

            override suspend fun emit(value: LocationFix) {
                // Values arriving while stopped are dropped here and are not replayed on the next
                // start.
                if (viewModel.isStarted) {
                    collector.emit(value)
                }
            }
        }
    }

    private class LocationChangeCollector(
        private val viewModel: MapViewModel
    ) : FlowCollector<LocationFix> {

        override suspend fun emit(value: LocationFix) {
            // Tracks the location change in the background
            CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, ReportNearbyCarsBlock(viewModel, value, null), 2)
        }
    }
    /** The map is drawn: the cars around the start camera are loaded, and the layers that a rent chose are followed. */
    fun initialize() {
        isActiveLive.value = true
        viewModelScope.launch { MapViewModels.selectedLayersProvider.layers.collect { showLayers() } }
    }

    /** Whether the places screen is open, whether a rent's screen shows, and the group's special parking zones once loaded. */
    private var placesShown = false
    private var inRent = false
    private var parkingZones: List<MapComponentCommand.Zone>? = null

    /** The places screen opened ([shown]) or went: the special parking zones show with it. */
    fun showPlaces(shown: Boolean) {
        placesShown = shown
        viewModelScope.launch { showLayers() }
    }

    /**
     * A rent's screen shows ([on]): the map takes the layers saved in the layers screen, as the rent
     * shows them; after the rent the map shows the free cars again.
     */
    fun followRentLayers(on: Boolean) {
        val settings = PrefsAggregator(prefsAggregator).settings
        inRent = on
        MapViewModels.selectedLayersProvider.layers.value = if (on) LayerState(settings.baseLayer(), settings.overlayLayers()) else null
        viewModelScope.launch { showLayers() }
    }

    /**
     * The free cars show unless a rent's layers hide them; the special parking zones show while the
     * places screen is open or a rent's layers show the places (loaded the first time they show).
     */
    private suspend fun showLayers() {
        val layers = MapViewModels.selectedLayersProvider.layers.value?.takeIf { inRent }
        val zonesShown = placesShown || layers?.showPlaces == true
        if (zonesShown && parkingZones == null) {
            parkingZones = runCatching {
                val groupId = geozoneGroups.a().first().a.m()
                ApiClient.create(GeozoneApi::class.java).getGeozoneGroupClusters(groupId).list.flatMap { it.parking_zones }.map { zone ->
                    val area = Polygon.fromLngLats(zone.geoJsonData.coordinates.map { ring -> ring.map { Point.fromLngLat(it.longitude, it.latitude) } })
                    MapComponentCommand.Zone(zone.idValue, zone.iconValue, Feature.fromGeometry(area))
                }
            }.onFailure { Timber.d(it, "Failed to load the special parking zones") }.getOrNull()
            parkingZones?.let { eventChannel.send(MapCommand.ExecuteMapCommand(MapComponentCommand.o(it))) }
        }
        val visibility = MapComponentsVisibility(true, layers?.showCars ?: true, true, true, true, true, true, false, zonesShown, false, false)
        eventChannel.send(MapCommand.ExecuteMapCommand(MapEvent.ChangeComponentVisibility(visibility)))
    }

    /** The camera as the map first shows it. */
    fun updateCameraPosition(state: MapCameraState) {
        viewModelScope.launch { updateMapStateUseCase.c(UpdateMapStateUseCase.a(state)) }
    }

    /** A drag of the map goes on: the screens over the map hear it, as at its start. */
    fun onCameraMove(state: MapCameraState) {
        viewModelScope.launch { updateMapStateUseCase.c(UpdateMapStateUseCase.a(state)) }
    }

    /** From now on the cars around the camera that the chosen filters let through are drawn each time the camera comes to rest or the filters change. */
    fun observeMapUpdates() {
        viewModelScope.launch {
            mapCallbacksProvider.a().collect { callback ->
                if (callback is MapCallback.a) loadCars(callback.state.k())
            }
        }
        updateMapStateUseCase.state.value?.let { state -> viewModelScope.launch { loadCars(state.k()) } }
        viewModelScope.launch { selectedFiltersProvider.source.skip(1).asFlow().collect { refreshCars() } }
        // The fixed-price trip's destination: the camera goes to it once it lies a metre or more off
        // the camera's resting place, so the trip's pin stands on it.
        viewModelScope.launch {
            PlacesViewModels.fixOfferProvider.offer.collect { offer ->
                val destination = offer?.destination ?: return@collect
                val center = updateMapStateUseCase.state.value?.k()
                if (center == null || abs(center distanceTo destination) >= 1.0) {
                    eventChannel.send(MapCommand.ExecuteMapCommand(MapCameraCommand.MoveToLocation(destination)))
                }
            }
        }
    }

    /** The cars around the camera's last resting place are loaded again. */
    fun refreshCars() {
        updateMapStateUseCase.state.value?.let { state -> viewModelScope.launch { loadCars(state.k()) } }
    }

    private suspend fun loadCars(center: hG0) {
        val query = CarsUseCase.Query(selectedFiltersProvider.source.value!!)
        val cars = runCatching { CarsUseCase { getLocalCarsUseCase.a(center.latitude, center.longitude) }(query).await() }.getOrNull() ?: return
        eventChannel.send(
            MapCommand.ExecuteMapCommand(
                MapComponentCommand.d(cars.map { MapComponentCommand.Car(it.idValue, it.latitude, it.longitude, it.modelId) }),
            ),
        )
    }

    /** No car is picked out on the map any more. */
    fun clearCarSelection() {
        viewModelScope.launch { eventChannel.send(MapCommand.ExecuteMapCommand(MapEvent.UpdateFiltersByCar(null))) }
    }

    /** No special parking zone is picked out any more. */
    fun clearSp() {
        viewModelScope.launch { eventChannel.send(MapCommand.ExecuteMapCommand(MapEvent.UpdateFilterBySpecialParkingZone(null))) }
    }

    /** The location button follows the camera's bearing, once the camera has a zoom. */
    fun updateGpsButton(cameraLatLng: hG0, bearing: Double?, hasZoom: Boolean) {
        if (!hasZoom) return
        viewModelScope.launch {
            eventChannel.send(MapCommand.ExecuteMapCommand(MapEvent.UpdateUserLocationButton(bearing ?: 0.0, cameraState != null)))
        }
    }

    /** The user's place is asked for: the camera goes to it where it is known. */
    fun onUserLocationClicked() {
        val place = cameraState ?: return
        viewModelScope.launch {
            eventChannel.send(MapCommand.ExecuteMapCommand(MapCameraCommand.MoveToLocation(place.n())))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        behaviorsProvider.onDestroy()
    }

    /**
     * The flag is raised after behaviorsProvider starts, so location values pass only once
     * behaviors are running.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        behaviorsProvider.onStart()
        isStarted = true
    }

    /**
     * Clearing the flag stops forwarding at once; values already forwarded keep being handled.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        behaviorsProvider.onStop()
        isStarted = false
    }

    sealed interface MapCommand {
        data class ExecuteMapCommand(val mapCommand: MapScreenCommand) : MapCommand
        data class ShowRadar(val radarId: String?) : MapCommand
        data class MoveCameraToUserAndShowRadar(
            val point: Point,
            val radarId: String?
        ) : MapCommand
        object EmptyCommand : MapCommand
    }
}
