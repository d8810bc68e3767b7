package io.appmetrica.analytics.impl

import com.mapbox.geojson.Feature

/**
 * What the map screen is asked to draw, one command a map component: d the cars (b one car, i one
 * more car), a the car badges, n a route (p clears it), e, h, j the cars', parkings' and
 * isochrone's features, g the gas stations, m the refill guide's, k/l the isochrone contours, o the
 * special parking zones, f the fixed-price ending zone, c a car's location issue.
 */
sealed class MapComponentCommand : MapScreenCommand() {
    /** A car on the map: a its id. */
    data class Car(val a: String, val latitude: Double, val longitude: Double, val model: String)

    /** A special parking zone: a its id, b its icon's address, c its area. */
    data class Zone(val a: String, val b: String?, val c: Feature)

    /** Gas stations: a their features, b the zoom they show from. */
    data class Stations(val a: List<Feature>, val b: Int?)

    data class a(val a: List<Feature>) : MapComponentCommand()
    data class b(val a: Car) : MapComponentCommand()
    data class c(val a: Feature?) : MapComponentCommand()
    data class d(val a: List<Car>) : MapComponentCommand()
    data class e(val a: List<Feature>) : MapComponentCommand()
    data class f(val a: Feature?) : MapComponentCommand()
    data class g(val a: Stations) : MapComponentCommand()
    data class h(val a: List<Feature>) : MapComponentCommand()
    data class i(val a: Car) : MapComponentCommand()
    data class j(val a: List<Feature>) : MapComponentCommand()
    data class k(val a: Feature) : MapComponentCommand()
    data class l(val a: List<Feature>) : MapComponentCommand()
    data class m(val a: Stations) : MapComponentCommand()
    data class n(val a: Feature) : MapComponentCommand()
    data class o(val a: List<Zone>) : MapComponentCommand()
    object p : MapComponentCommand()
}
