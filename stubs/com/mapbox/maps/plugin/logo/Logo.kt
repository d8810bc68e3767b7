// Stand-in for Mapbox's logo plugin; only its settings are kept. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var enabled = true
}

val MapView.logo: LogoPlugin
    get() = plugins.getOrPut("logo") { LogoPlugin() } as LogoPlugin
