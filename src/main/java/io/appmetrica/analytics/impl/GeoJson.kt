package io.appmetrica.analytics.impl

/** A GeoJSON geometry. */
interface Rl0

/** A GeoJSON position: longitude, latitude and an optional altitude. */
data class R81(val longitude: Double, val latitude: Double, val altitude: Double? = null) {
    fun i() = longitude
    fun h() = latitude
    fun g() = altitude != null
    fun f() = altitude!!
}

data class P71(val coordinates: R81) : Rl0 {
    fun d() = coordinates
}

data class uH0(val coordinates: List<R81>) : Rl0 {
    fun d() = coordinates
}

data class s81(val coordinates: List<List<R81>>) : Rl0 {
    fun d() = coordinates
}

typealias PolygonResponse = s81
