/*
 * Reacts to map callbacks on a radar behavior. A location starts tracking only when there are no
 * markers or the counter is zero. A reset clears the radar only when no radar id is set.
 */
package io.appmetrica.analytics.impl

class MapCallbacksObserver(private val behavior: RadarMapModeBehavior) :
    suspend (MapCallbackEvent) -> Unit {

    override suspend fun invoke(event: MapCallbackEvent) {
        when (event) {
            is MapCallbackEvent.Location -> {
                if (behavior.markers.isEmpty() || behavior.counter == 0) {
                    behavior.startLocationTracking(event.location)
                }
            }
            is MapCallbackEvent.Reset -> if ((behavior.modeState as MapModeState.Radar).radarId == null) {
                behavior.resetRadar()
            }
            else -> Unit
        }
    }
}
