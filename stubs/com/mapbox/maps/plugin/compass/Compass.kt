// Stand-in for Mapbox's compass plugin; only its settings are kept. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassPlugin {
    var enabled = true
}

val MapView.compass: CompassPlugin
    get() = plugins.getOrPut("compass") { CompassPlugin() } as CompassPlugin
