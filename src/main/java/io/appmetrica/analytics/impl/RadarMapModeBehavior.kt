/*
 * Drives the map in radar mode and sends all drawing and camera moves out through emit. Start
 * shows the radar components, subscribes to overlay clicks and isochrone counts, then loads the
 * selected radar, centers the camera on it and draws its isochrone. Location and camera-stop
 * callbacks feed location tracking, which is gated by the bound flag, the active check and whether
 * a radar id is set. Jobs are cancelled before they are replaced, and resetRadar clears tracking
 * and markers.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.CameraOptions
import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadarMapModeBehavior(
    val mapStateStore: MapStateStore,
    val radarSettings: RadarSettings,
    val radarCountSource: RadarCountSource
) : MapModeBehavior() {

    private var locationJob: Job? = null
    /**
     * Set when tracking launches and cleared by resetRadar, so at most one tracking job is
     * launched between resets.
     */
    private var isJobLaunched = false
    private var markers = mapOf<Int, Isochrones.Isochrone>()
    /**
     * Last mode state given. A RadarEvent with a non-null radarId blocks location tracking and
     * keeps onStop from clearing the radar.
     */
    private var modeState: MapModeState = MapModeState.RadarEvent(null)
    private var radarStateJob: Job? = null
    private var overlayJob: Job? = null

    override fun setModeState(state: MapModeState) = with(state) {
        modeState = this
    }

    override fun start(event: MapModeState) {
        super.start(event)
        val state = ComponentsStateMapper.build(ComponentsStateMapper.MapMode.RADAR, false, false)

        emit(MapEvent.ChangeComponentVisibility(state))
        // Previous collectors are cancelled first, so repeated starts do not stack duplicate
        // subscriptions.
        overlayJob?.cancel()
        overlayJob = localMapOverlay.flow().onEach(this@RadarMapModeBehavior::onMapOverlaysClick).launchIn(scope)
        radarStateJob?.cancel()
        radarStateJob = radarCountSource.flow().onEach(this@RadarMapModeBehavior::onIsochronesUpdated).launchIn(scope)
        // Geozone selection runs after loadAndCenterRadar returns, including when it returned
        // early for a missing radar id.
        scope.launch {
            loadAndCenterRadar(event)
            zoneChooser.execute()?.identifier?.let {
                selectGeozone(it)
            }
        }
    }

    override fun onLocationUpdate(accuracyMeters: Double, latLng: LatLng) {
        scope.launch {
            FerryRetroUtils.updateRadarLocation(this@RadarMapModeBehavior, latLng)
        }
    }

    override fun onEnter() {
        // Cancels the scope's own job, which stops every coroutine launched from it, and also
        // stops the radar collector.
        scope.coroutineContext[Job]?.cancel()
        radarStateJob?.cancel()
        emit(MapEvent.ShowRadarUnavailable)
        resetRadar()
        resetPolling()
        bound = false
    }

    override fun onResume() {
        active = true
        scope.launch {
            // When the chooser yields a zone, its cached group is drawn before the zone is
            // selected.
            zoneChooser.execute()?.identifier?.let {
                drawCachedGeozoneGroup(it)
                selectGeozone(it)
            }
        }
    }

    override fun onStateChanged(mapState: GeoLocation) {
        this.mapState = mapState
    }

    override fun onStop() {
        // Acts only while active and only once a map state has been received.
        if (!isActive()) return
        mapState?.let {
            // Without a radar id the drawn radar is cleared. Tracking then starts from the loaded
            // location with its viewport center replaced by the map center, followed by a zoom-12
            // command on that center.
            if ((modeState as? MapModeState.RadarEvent)?.radarId == null) {
                resetRadar()
            }
            scope.launch {
                locationProvider.load()?.copy(viewportCenter = it.latLng())?.let { mapState ->
                    startLocationTracking(mapState)
                }
                emit(MapCameraCommand.Zoom(12.0, it.latLng()))
            }
        }
    }

    private fun startLocationTracking(mapState: MapState) {
        // Skipped when tracking already launched, when not bound, or when a specific radar is
        // selected.
        if (isJobLaunched || !bound) return
        if ((modeState as? MapModeState.RadarEvent)?.radarId != null) return
        isJobLaunched = true
        locationJob?.cancel()
        locationJob = scope.launch {
            FerryRetroUtils.trackLocation(this@RadarMapModeBehavior, mapState)
        }
    }

    private suspend fun loadAndCenterRadar(event: MapModeState) {
        // The cast throws ClassCastException if any other mode state is passed to start.
        val radarId = (event as MapModeState.RadarEvent).radarId
        // With no radar id it shows the unavailable notice and clears the drawings instead of
        // loading.
        if (radarId == null) {
            emit(MapEvent.ShowRadarUnavailable)
            resetRadar()
            return
        }
        emit(MapEvent.ShowBackgroundLocationPopUp)
        // Radar preparation runs on the IO dispatcher, and the camera and draw commands follow on
        // the scope's own context.
        val preparedRadar = withContext(Dispatchers.IO) {
            FerryRetroUtils.radarPreparation(this@RadarMapModeBehavior, radarId)
        }
        delay(100)
        // Centers the camera on the radar center at zoom 13, then draws one isochrone from that
        // center and the mapped polygon.
        val cameraOptions = CameraOptions.Builder()
            .center(GeometryUtils.toPoint(preparedRadar.center()))
            .zoom(13.0)
            .build()
        emit(MapCameraCommand.SetCameraOptions(cameraOptions))
        emit(
            MapDrawCommand.DrawRadarIsochrone(
                Isochrones.Isochrone(
                    pathPoint = preparedRadar.center(),
                    settings = RadarPolygonMapper.map(preparedRadar.polygon())
                )
            )
        )
    }

    fun resetRadar() {
        // No-op when inactive, so the markers and the tracking flag keep their values.
        if (!isActive()) return
        isJobLaunched = false
        locationJob?.cancel()
        markers = mapOf()
        emit(MapDrawCommand.DrawRadarIsochrones(emptyList()))
    }

    companion object {

        /**
         * Turns the points into a path snapped to latLng and asks the camera to fit it. Nothing is
         * emitted when the path is empty.
         */
        internal fun emitFirstAvailable(behavior: RadarMapModeBehavior, latLng: LatLng, vararg paths: LatLng) {
            val path =
                paths.asIterable().toLatLngPath().snapTo(latLng).takeUnless { it.isEmpty() }
            if (path != null) {
                behavior.emit(MapCameraCommand.FitInViewport(path, false, null))
            }
        }
    }
}
