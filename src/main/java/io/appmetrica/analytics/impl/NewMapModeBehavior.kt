/*
 * Base map mode that draws cars and geozone content and keeps the selected geozone matched to the
 * camera. It acts only while bound by onMapAttached and resumed by onResume, and emit drops
 * commands otherwise. The first attach makes this instance the shared current behavior and stops
 * the previous one. It then watches camera state to switch to the nearest geozone, and starts car
 * polling for the saved geozone after a user check. Polled car lists become draw commands posted
 * to the event queue.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class NewMapModeBehavior : MapMode {
    interface Listener {
        fun onEvent(action: RentAction)
    }

    /**
     * Each lateinit dependency must be assigned before a method that reads it runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saveGeozone: SaveGeozoneUseCase
    lateinit var getSelectedGeozone: GetSelectedGeozoneUseCase
    lateinit var zoneChooser: ZoneChooser
    lateinit var getCameraState: GetCameraStateUseCase
    lateinit var observeCameraState: ObserveCameraStateUseCase
    lateinit var updateGeozone: UpdateGeozoneUseCase
    lateinit var mapSettings: MapSettings
    lateinit var dataSyncer: DataSyncer
    lateinit var mapDataSource: MapDataSource
    lateinit var geozoneGroupSource: GeozoneGroupSource
    lateinit var getGeozoneGroupContent: GetGeozoneGroupContentUseCase
    lateinit var observeCars: ObserveCarsUseCase
    lateinit var cameraController: CameraController
    lateinit var checkUser: CheckUserUseCase
    lateinit var mapOverlay: MapOverlay
    lateinit var sessionHolder: SessionHolder
    lateinit var analytics: AnalyticsTracker

    /**
     * Only this list is searched for the nearest geozone and for polling centers, so while it is
     * empty no switch happens and no polling starts.
     */
    var geozones: List<GeozoneGroupEntity> = emptyList()

    private val lock = SyncLock(0)
    /**
     * Set by the first onMapAttached and guards against wiring the observers twice; isActive needs
     * it together with active.
     */
    private var bound = false
    private var active = false

    /**
     * Main.immediate runs launched blocks at once when already on the main thread; the observers
     * add Dispatchers.IO on top of this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private var pollingJob: Job? = null
    private var cameraJob: Job? = null
    private val actionQueue = EventQueue<MapCommand>()

    var mapState: GeoLocation? = null

    open fun onEnter() {}

    open fun onResume() {
        active = true
    }

    open fun onPause() {
        active = false
        // Cancelling the polling job here means no car updates arrive while paused.
        resetPolling()
    }

    open fun onStop() {}

    open fun onCarsUpdated(list: List<CarEntity>) {
        emit(MapDrawCommand.DrawCars(CarsConverter.convert(list)))
        emit(MapDrawCommand.DrawBadges(FcConverter.convertToFc(list)))
    }

    open fun onLocationUpdate(zoom: Double, center: MapPoint) {
        // The switch reads zoom and center from getCameraState rather than from these arguments.
        scope.launch {
            switchToNearestGeozone()
        }
    }

    open fun onStateChanged(state: GeoLocation) {}

    open fun onCameraMoved(center: MapPoint) {}

    open fun onMapAttached(event: MapBinding) {
        // The event is forwarded on every attach, while the setup below runs only on this
        // instance's first attach.
        handleAction(event)
        if (bound) return
        // The previous behavior is stopped and its camera observer cancelled, so it no longer
        // switches geozones on camera moves.
        currentBehavior?.onStop()
        currentBehavior?.cameraJob?.cancel()
        bound = true
        cameraJob = observeCameraState()
            .onEach { switchToNearestGeozone() }
            .launchIn(scope + Dispatchers.IO)
        currentBehavior = this
        scope.launch {
            getSelectedGeozone.execute()?.let { startCarsPollingIfAllowed(it.getIdentifier()) }
        }
    }

    suspend fun startCarsPollingIfAllowed(geozoneId: String) {
        val result = checkUser.execute(CheckUser.Params(sessionHolder.user.id))
        // Polling starts only when the check returned no error
        if (result.error == null) {
            emit(MapEvent.ShowRadar)
            startCarsPolling(geozoneId)
        }
    }

    open suspend fun switchToNearestGeozone() {
        if (!isActive()) return
        val nearest = findNearestGeozone()
        // The null check is still required: with geozone A selected and zoom 10.0, a null nearest
        // gives null != A, so shouldSwitchGeozone returns true.
        if (!shouldSwitchGeozone(nearest) || nearest == null) return
        val previous = getSelectedGeozone.execute()
        // Tracked with the old identifier before the new geozone is saved and applied.
        analytics.track(GeozoneChangedEvent(previous?.getIdentifier(), nearest.getIdentifier()))
        saveGeozone.execute(SaveGeozone.Params(nearest))
        updateGeozone.execute(UpdateGeozone.Params(nearest))
    }

    fun isActive(): Boolean = bound && active

    fun emit(command: MapCommand) {
        // Commands raised while detached or paused are dropped, not buffered.
        if (isActive()) {
            actionQueue.post(command)
        }
    }

    fun startCarsPolling(geozoneId: String) {
        if (!isActive()) return

        // This check is launched, not awaited, so polling below starts for the given geozoneId
        // even if a switch follows.
        scope.launch {
            switchToNearestGeozone()
        }

        // An id missing from geozones leaves any running polling job untouched.
        val center = geozones.firstOrNull { it.getIdentifier() == geozoneId }?.centerLocation
        if (center != null) {
            // Cancelling first keeps at most one car stream running for this instance.
            pollingJob?.cancel()
            val cars = observeCars.execute(ObserveCars.Params(center.latitude, center.longitude, geozoneId))
            pollingJob = cars.onEach { carEntities ->
                onCarsUpdated(carEntities)
                // The radar is hidden after every car list, including the first.
                emit(MapEvent.HideRadar)
            }.launchIn(scope + Dispatchers.IO)
        }
    }

    fun resetPolling() {
        pollingJob?.cancel()
        emit(MapEvent.HideRadar)
    }

    suspend fun findNearestGeozone(): GeozoneGroupEntity? {
        val cameraCenter = getCameraState.execute()?.center ?: return null
        // Picks the smallest distance to the camera center. An empty list yields null, and on ties
        // the first geozone wins.
        return geozones.minByOrNull { geozone ->
            distanceBetween(geozone.centerLocation, cameraCenter)
        }
    }

    suspend fun shouldSwitchGeozone(r: GeozoneGroupEntity?): Boolean {
        val cameraState = getCameraState.execute()
        val current = getSelectedGeozone.execute()
        // Switch when nothing is selected or the map is zoomed in past 8, and the geozone differs
        return ((current == null) || ((cameraState?.zoom ?: 0.0) > 8.0)) &&
            r?.getIdentifier() != current?.getIdentifier()
    }

    internal suspend fun getGeozoneGroupContentFromCacheAndDraw(geozoneId: String) {
        if (!isActive()) return
        // runCatching swallows failures from fetching or emitting; the return on null content
        // leaves the whole function.
        runCatching {
            val content = getGeozoneGroupContent.execute(GetGeozoneGroupContent.Params(geozoneId))
                ?: return
            analytics.track(GeozoneContentShownEvent(geozoneId))
            emit(MapDrawCommand.DrawDrivingZones(content.drivingZones))
            emit(MapDrawCommand.DrawParkingZones(content.parkingZones))
            emit(MapDrawCommand.DrawSpecialParkingZones(content.parkingZones))
        }
    }

    companion object {
        /**
         * Shared by all instances; onMapAttached replaces it and uses it to stop the previous
         * behavior.
         */
        var currentBehavior: NewMapModeBehavior? = null
    }
}
