/*
 * Adapts a LocationSource to LocationRepo. It can suspend until one location arrives, return
 * stored locations converted to GeoLocation, or start and stop the source.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationObserver(val locationManager: LocationSource) : LocationRepo {
    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): GeoLocation = suspendCoroutine { continuation ->
        val resumed = AtomicBoolean(false)
        // The observer may fire many times, so the flag lets only the first fix resume, because
        // resuming twice throws.
        locationManager.addObserver { location ->
            if (resumed.compareAndSet(false, true)) {
                continuation.resume(location.toGeoLocation())
            }
        }
    }

    override suspend fun getLocations(): List<GeoLocation> = locationManager.locations.map { it.toGeoLocation() }

    override suspend fun setActive(active: Boolean) {
        if (active) locationManager.start() else locationManager.stop()
    }
}
