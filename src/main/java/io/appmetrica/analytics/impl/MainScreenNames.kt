package io.appmetrica.analytics.impl

/** The side of the map a sheet covers. */
typealias tx0 = Side

/** The main screen's map events: b a screen closed (its tag), d/a the top/bottom sheet's key and height (a: whether the camera follows). */
sealed class BR {
    data class b(val a: String?) : BR()

    data class d(val a: String, val b: Int) : BR()

    data class a(val a: String, val b: Int, val c: Boolean) : BR()
}

/** A screen over the map that takes the isochrone drawn around [isochrone]'s center. */
interface Yg1 {
    fun t(isochrone: LatLng)
}

/** A screen over the map that asks for an isochrone. */
interface Zg1 {
    fun D0()
}

/** A screen over the map that follows the map's top and bottom indents. */
interface sx0 {
    fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int)
}
