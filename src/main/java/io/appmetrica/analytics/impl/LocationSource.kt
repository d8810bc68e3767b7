/*
 * Declares a location provider that can be started and stopped, takes callback observers and a
 * puck bearing source, and returns its locations.
 */
package io.appmetrica.analytics.impl

import android.location.Location
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.LocationProvider

internal interface LocationSource : LocationProvider {
    fun start()

    fun addObserver(locationListener: LocationCallbackAdapter)

    fun stop()

    fun updatePuckBearingSource(puckBearingSource: PuckBearingSource)

    fun getLocations(): List<Location>
}
