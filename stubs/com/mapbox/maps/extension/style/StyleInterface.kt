// Stand-in for the Mapbox style interface; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style

import android.graphics.Bitmap

interface StyleInterface {
    fun addImage(imageId: String, bitmap: Bitmap)
}
