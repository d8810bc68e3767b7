package io.appmetrica.analytics.impl

/**
 * Which of the map screen's components show: the user location (a), the compass (b_4), symbols
 * (c), the fixed-price offer (d), the car route (e), parking (f), cars (g), the isochrone (h),
 * parking zones and the list (i), the fixed-price ending zone (j) and the isochrone layers (k).
 */
data class MapComponentsVisibility(
    val a: Boolean,
    val b_4: Boolean,
    val c: Boolean,
    val d: Boolean,
    val e: Boolean,
    val f: Boolean,
    val g: Boolean,
    val h: Boolean,
    val i: Boolean,
    val j: Boolean,
    val k: Boolean,
)
