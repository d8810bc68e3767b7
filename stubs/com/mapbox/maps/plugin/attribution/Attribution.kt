// Stand-in for Mapbox's attribution plugin; only its settings are kept. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var enabled = true
}

val MapView.attribution: AttributionPlugin
    get() = plugins.getOrPut("attribution") { AttributionPlugin() } as AttributionPlugin
