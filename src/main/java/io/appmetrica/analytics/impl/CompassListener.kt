package io.appmetrica.analytics.impl

import kotlin.math.abs

class CompassListener(
    private val owner: MapboxLocationProvider
) : CompassSensor.Listener {
    override fun onCompassChanged(heading: Float) {
        with(owner) {
            // Consumers are notified only when the heading moved by more than one degree
            if (abs(heading - lastBearing) > 1f) {
                consumers.forEach {
                    it.onBearingUpdated(heading.toDouble())
                }
            }
            // Updated on every reading, so drift of under one degree per reading never notifies.
            lastBearing = heading
        }
    }
}
