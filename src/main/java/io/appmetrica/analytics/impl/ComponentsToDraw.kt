/*
 * Bundles the car features with their distinct icon bitmaps for drawing.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import com.mapbox.geojson.FeatureCollection

data class ComponentsToDraw(
    val carsCollection: FeatureCollection,
    val uniqueCarIcons: ArrayList<Bitmap>
)
