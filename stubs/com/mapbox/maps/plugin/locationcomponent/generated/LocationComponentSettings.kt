// Stand-in for Mapbox's location component settings; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.locationcomponent.generated

import com.mapbox.maps.plugin.LocationPuck2D

class LocationComponentSettings {
    var enabled = false
    var pulsingEnabled = false
    var locationPuck: Any? = LocationPuck2D()
}

class LocationComponentSettings2 {
    var puckBearingEnabled = false
    var showAccuracyRing = false
}
