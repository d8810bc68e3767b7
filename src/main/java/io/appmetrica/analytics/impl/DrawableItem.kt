/*
 * A marker value pairing a drawable with its enabled flag and scale.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable

data class DrawableItem(
    val drawable: Drawable,
    val enabled: Boolean,
    val scale: DrawableScale,
) : AbstractMarker()
