// Stand-in for Mapbox plugin ids and location puck settings; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

sealed class Plugin(val id: String) {
    class Mapbox(id: String) : Plugin(id)
}

enum class PuckBearingSource { HEADING, COURSE }

class LocationPuck2D(
    val topImage: Drawable? = null,
    val bearingImage: Drawable? = null,
    val shadowImage: Drawable? = null,
)
