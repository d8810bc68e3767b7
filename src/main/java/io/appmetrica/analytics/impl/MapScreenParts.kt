package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider

/** The app's language for a context: a the device locale's language. */
object Jx {
    @JvmStatic fun a(context: Context): String? = context.resources.configuration.locales[0]?.language
}

/** A device location fix as the map screen's view model takes it. */
object rK0 {
    @JvmStatic fun a(location: Location) = LocationFix(location.latitude, location.longitude)
}

/** The screens over the map that hear of special parking zones. */
interface mB1 {
    fun onSpecialParkingZoneAppeared(zoneId: String)

    fun onSpecialParkingZoneClick(zoneId: String)

    fun onSpecialParkingZoneDisappeared()
}

/** Holds the map's gesture callback (a). */
class B90 {
    var a: (() -> Unit)? = null
}

/** Holds a screen's callback (a), run when its result arrives. */
class g61 {
    var a: (() -> Unit)? = null
}

/**
 * The user's place for the map: the device's location service (GPS and network), heard while a
 * consumer is registered and the location permission is granted.
 */
class LZ(private val context: Context) : LocationProvider, LocationListener {
    private val consumers = LinkedHashSet<LocationConsumer>()
    private var requesting = false
    var bearingSource = PuckBearingSource.COURSE
        private set

    fun updatePuckBearingSource(source: PuckBearingSource) {
        bearingSource = source
    }

    @SuppressLint("MissingPermission")
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        consumers += locationConsumer
        if (requesting || !permitted()) return
        val manager = context.getSystemService(LocationManager::class.java) ?: return
        requesting = true
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!manager.isProviderEnabled(provider)) continue
            manager.getLastKnownLocation(provider)?.let(::onLocationChanged)
            manager.requestLocationUpdates(provider, 1000L, 1f, this, context.mainLooper)
        }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers -= locationConsumer
        if (consumers.isEmpty()) {
            context.getSystemService(LocationManager::class.java)?.removeUpdates(this)
            requesting = false
        }
    }

    override fun onLocationChanged(location: Location) {
        consumers.toList().forEach { consumer ->
            consumer.onLocationUpdated(com.mapbox.geojson.Point.fromLngLat(location.longitude, location.latitude))
            (consumer as? LocationFixConsumer)?.onLocationChanged(location)
        }
    }

    private fun permitted() =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0
}
