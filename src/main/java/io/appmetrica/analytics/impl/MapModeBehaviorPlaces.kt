/*
 * Drives the map while it shows places. start subscribes to changes of the active geozone group,
 * hides the places component and can recenter the camera on the event's group. It then selects the
 * current geozone in a coroutine and, when the nearest geozone differs from the event's group,
 * selects and shows that group. The location tracker comes in through onStateChanged and is read
 * by start and onStop. onEnter cancels the coroutines launched in lifecycleScope.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapViewCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MapModeBehaviorPlaces : MapModeBehavior() {
    /**
     * This is the last event applied. start casts it to MapEvent.PlacesEvent, so any other subtype
     * makes recentering throw.
     */
    var state: MapEvent = MapEvent.PlacesEvent(null)
    /**
     * This is set back to true at the end of every start, so setting it to false skips the
     * recenter of the next start only.
     */
    var shouldRecenter: Boolean = true

    override fun applyEvent(event: MapEvent) {
        state = event
    }

    override fun start(event: MapEvent) {
        super.start(event)
        // drop(1) skips the first non-null group id, so only later changes redraw from the cache,
        // and they do so on the IO dispatcher.
        observeActiveGeozoneGroupId().filterNotNull()
            .drop(1)
            .onEach(this::getGeozoneGroupContentFromCacheAndDraw)
            .launchIn(lifecycleScope + Dispatchers.IO)
        sendCommand(MapViewCommand.ChangeComponentVisibility(MapComponentState.of(MapComponentState.Component.PLACES, false, false)))

        if (shouldRecenter) {
            var currentPosition = location?.lastLocation()
            val currentZone = geozones.find { it.id == (state as MapEvent.PlacesEvent).geozoneGroupId }
            if (currentZone != null) {
                val closestZone = currentPosition?.let { position ->
                    geozones.minByOrNull {
                        it.center.distanceTo(position)
                    }
                }
                // The user's position is kept only while the selected group is also the closest one.
                currentPosition =
                    if (currentPosition == null || currentZone.id == closestZone?.id) {
                        // With no position yet, the zone center is used. A known position is kept
                        // here only because its closest zone is the selected one.
                        currentPosition ?: currentZone.center
                    } else {
                        currentZone.center
                    }
                sendCommand(
                    MapCameraCommand.Zoom(
                        11.0,
                        currentPosition
                    )
                )
            }
        }
        shouldRecenter = true
        lifecycleScope.launch {
            zoneChooser.getCurrentGeozone()?.id?.let {
                selectGeozoneGroup(it)
            }
            // With no nearest geozone, or when it is already the event's group, nothing more
            // happens. Otherwise the event's group is selected and the camera moves to show it.
            val geozone = findNearestGeozone() ?: return@launch
            val placesEvent = event as MapEvent.PlacesEvent
            if (geozone.id == placesEvent.geozoneGroupId) {
                return@launch
            }
            val currentZoneGroup = geozones.find { it.id == placesEvent.geozoneGroupId } ?: return@launch
            geozoneGroupProcessor.process(GeozoneGroupSelectionContract.Request(currentZoneGroup))
            mapCameraController.move(CameraRequest.ShowGeozoneGroup(currentZoneGroup))
        }
    }

    override fun onEnter() {
        lifecycleScope.coroutineContext.cancelChildren()
        reset()
        active = false
    }

    override fun onCameraMoved(projection: GeoPoint) = Unit

    override fun onResume() {
        isActive = true
        lifecycleScope.launch {
            zoneChooser.getCurrentGeozone()?.id?.let {
                drawCachedGeozoneGroup(it)
                selectGeozoneGroup(it)
            }
        }
    }

    override fun onStateChanged(tracker: LocationTracker) {
        location = tracker
    }

    override fun onStop() {
        val current = location
        if (current != null) {
            sendCommand(MapCameraCommand.Zoom(12.0, current.lastLocation()))
        }
    }
}
