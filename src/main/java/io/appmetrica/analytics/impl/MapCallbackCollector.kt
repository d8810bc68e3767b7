/*
 * Handles map events for a RentModeBehavior and acts only while the owner is active. An
 * interaction cancels the owner's follow timer. A camera change may store the new camera and
 * restart that timer. Other events are ignored.
 */
package io.appmetrica.analytics.impl

import kotlin.math.abs

internal class MapCallbackCollector(private val owner : RentModeBehavior) : suspend (MapEvent) -> Unit {

    override suspend fun invoke(event: MapEvent) {
        when (event) {
            is MapEvent.Interaction -> {
                if (owner.isActive()) {
                    owner.followTimer.cancel()
                }
            }

            is MapEvent.CameraChanged -> {
                if (owner.isActive()) {
                    val camera = event.camera
                    // With no stored camera the distance defaults to 0.0, so the lastCamera null
                    // check below is what lets the first camera through.
                    val distanceToLastCamera =
                        (owner.lastCamera?.cameraPositionPoint?.let { distanceTo(it, camera.cameraPositionPoint) }
                            ?: 0.0)
                    // Only the first camera or a move of at least one unit restarts the timer
                    if (
                        abs(distanceToLastCamera) < 1.0
                        && owner.lastCamera != null
                    ) {
                    } else {
                        // lastCamera changes only here, so small moves add up: two moves of 0.6
                        // leave the first untouched and restart on the second, which is 1.2 from
                        // the stored camera.
                        owner.lastCamera = event.camera
                        owner.followTimer.restart()
                    }
                }
            }

            else -> Unit
        }
    }
}
