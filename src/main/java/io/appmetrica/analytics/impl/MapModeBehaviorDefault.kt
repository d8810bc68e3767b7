/*
 * Default map mode. Activation caches non-null geozone groups from a distinct flow on IO, shows
 * default component visibility and selects the geozone from geozoneChooser, and onStart selects it
 * again. onEnter cancels the scope's child jobs and resets polling. Location updates zoom the
 * camera to level 12.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapUiCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MapModeBehaviorDefault : MapModeBehavior() {

    private var firstUpdate = true
    private var cachedModel: GeozoneGroupEntity? = null

    override fun onInit(event: MapEvent) {
    }

    override fun activate(event: MapEvent) {
        super.activate(event)
        geozoneCache().distinctUntilChanged().onEach {
            // Null emissions are skipped, so the last non-null group stays cached.
            if (it != null) {
                this@MapModeBehaviorDefault.cachedModel = it
            }
        }.launchIn(scope + Dispatchers.IO)
        emit(MapUiCommand.ChangeComponentVisibility(ComponentVisibility.Factory.create(ComponentVisibility.Mode.DEFAULT, false, false)))
        scope.launch {
            // Nothing is drawn or selected when the chooser gives null or a null identifier.
            geozoneChooser.execute()?.identifier?.also {
                drawCachedGeozoneGroup(it)
                selectGeozone(it)
            }
        }

    }

    override fun onStart() {
        active = true
        scope.launch {
            geozoneChooser.execute()?.identifier?.also {
                drawCachedGeozoneGroup(it)
                selectGeozone(it)
            }
        }
    }

    override fun onEnter() {
        // This cancels only the child jobs, such as the cache flow and selection, and leaves the
        // scope itself usable for later launches.
        scope.coroutineContext.cancelChildren()
        resetPolling()
        bound = false
    }

    override fun onStateChanged(w: Location3) {
        this.mapState = w
        // Zoom to the location until an update arrives while the behavior is active
        if (firstUpdate) {
            if (isActive()) {
                firstUpdate = false
            }
            emit(MapCameraCommand.Zoom(12.0, w.latLng))
        }
    }

    override fun onStop() {
        mapState?.also { emit(MapCameraCommand.Zoom(12.0, it.latLng)) }
    }
}
