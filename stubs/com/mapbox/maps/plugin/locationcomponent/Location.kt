// Stand-in for Mapbox's location component plugin: keeps its settings and its location provider.
// See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)? = null)

    fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)? = null)

    fun onAccuracyRadiusUpdated(vararg radius: Double, options: (ValueAnimator.() -> Unit)? = null)

    fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)

    fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)

    fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)

    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

fun interface PuckLocatedAtPointListener {
    fun onPuckLocatedAtPoint(isPuckLocatedAtPoint: Boolean)
}

class LocationComponentPlugin {
    val settings = LocationComponentSettings()
    val settings2 = LocationComponentSettings2()
    private var locationProvider: LocationProvider? = null

    var enabled: Boolean
        get() = settings.enabled
        set(value) {
            settings.enabled = value
        }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
        settings2.block()
    }

    /**
     * The provider is only stored and no consumer is registered with it, unlike Mapbox, which
     * feeds the puck from the provider's updates.
     */
    fun setLocationProvider(locationProvider: LocationProvider) {
        this.locationProvider = locationProvider
    }

    fun getLocationProvider(): LocationProvider? = locationProvider

    /**
     * Always answers false, whatever the point, unlike Mapbox, which checks where the puck is.
     */
    fun isLocatedAt(point: Point, listener: PuckLocatedAtPointListener) {
        listener.onPuckLocatedAtPoint(false)
    }
}

val MapView.location: LocationComponentPlugin
    get() = plugins.getOrPut("location") { LocationComponentPlugin() } as LocationComponentPlugin

val MapView.location2: LocationComponentPlugin
    get() = location
