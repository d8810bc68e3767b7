package io.appmetrica.analytics.impl

import android.location.Location
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer

/** A consumer of the map's user location that also takes whole location fixes. */
interface LocationFixConsumer : LocationConsumer {
    fun onLocationChanged(location: Location)
}
