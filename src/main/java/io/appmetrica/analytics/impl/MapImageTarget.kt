/*
 * Turns a loaded drawable into a bitmap tagged with the screen density and registers it as a map
 * image under imageId; failed and cleared loads are ignored.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable

class MapImageTarget(
    val context: MapContext,
    val imageId: String,
) : DrawableCallbacks {
    override fun onLoadStarted(drawable: Drawable) {
        val map = context.map
        val bitmap = drawableToBitmap(drawable)
        bitmap.density = context.androidContext.resources.displayMetrics.densityDpi
        addMapImage(map, imageId, bitmap)
    }

    override fun onLoadFailed(drawable: Drawable?) {}

    override fun onLoadCleared(drawable: Drawable?) {}
}
