/*
 * Positions the map camera and watches map settings while active. onStateChanged stores each new
 * location. onEnter and start zoom to it at a fixed level, skipping the zoom while no location has
 * arrived. start also launches collection of mapSettings() in scope on the worker dispatcher and
 * emits a visibility change for the rent location correction component with both flags false.
 * onStop cancels the children of scope's context and clears running.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapEvent

class MapPresenter : MapModeBehavior() {

    lateinit var dependencies: MapDependencies

    override fun onEnter() {
        mapState?.let { emit(MapCameraCommand.Zoom(MAP_PRESENTER_ZOOM, it.position())) }
    }

    /**
     * Starts collecting map settings and centres the camera on the current location.
     */
    override fun start(mapEvent: MapHost) {
        super.start(mapEvent)
        val settingsFlow = FlowOperators.asFlow(mapSettings())
        FlowOperators.launchIn(
            OnEachFlow(settingsFlow) { settings -> collectMapSettings(settings) },
            Scopes.plus(scope, WorkerDispatcher)
        )

        // centre the camera on the current location
        mapState?.let {
            emit(MapCameraCommand.Zoom(MAP_PRESENTER_ZOOM, it.position()))
        }
        emit(
            MapEvent.ChangeComponentVisibility(
                ComponentVisibilityState.create(ComponentVisibilityState.Component.RENT_LOCATION_CORRECTION, false, false)
            )
        )
    }

    /**
     * Stop data flow.
     */
    override fun onStop() {
        Jobs.cancelChildren(scope.context)
        running = false
    }

    override fun onAttach(mapEvent: MapHost) {
        // do nothing
    }

    override fun onStateChanged(location: GeoLocation) {
        this.mapState = location
    }

    companion object {
        /**
         * Zoom level shared by onEnter and start.
         */
        private const val MAP_PRESENTER_ZOOM = 15.0
    }
}
