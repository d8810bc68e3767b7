package io.appmetrica.analytics.impl

import kotlin.math.abs

class CompassListener(
    private val owner: MapboxLocationProvider
) : CompassSensor.Listener {
    override fun onCompassChanged(heading: Float) {
        with(owner) {
            // Consumers are notified only when the heading moved by more than one degree from the
            // last bearing they were given
            if (abs(heading - lastBearing) > 1f) {
                consumers.forEach {
                    it.onBearingUpdated(heading.toDouble())
                }
                lastBearing = heading
            }
        }
    }
}
