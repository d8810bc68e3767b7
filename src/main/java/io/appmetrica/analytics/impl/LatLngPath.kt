package io.appmetrica.analytics.impl

import java.io.Serializable

/**
 * Points on the map taken together, as a path or as the box around them: the box runs from the
 * least latitude and longitude to the greatest.
 */
data class LatLngPath(val points: List<LatLng>) : Serializable {

    val southwest: LatLng get() = LatLng(points.minOf { it.latitude }, points.minOf { it.longitude })

    val northeast: LatLng get() = LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })

    fun isEmpty(): Boolean = points.isEmpty()

    /** Whether every point of the other path lies in this one's box. */
    fun contains(other: LatLngPath): Boolean {
        if (isEmpty()) return false
        val sw = southwest
        val ne = northeast
        return other.points.all { it.latitude in sw.latitude..ne.latitude && it.longitude in sw.longitude..ne.longitude }
    }

    class GeometryListBuilder {
        private val points = ArrayList<LatLng>()

        fun addAll(list: List<LatLng>) = apply { points.addAll(list) }

        fun build() = LatLngPath(points.toList())
    }

    companion object {
        @JvmStatic
        fun of(points: Iterable<LatLng>) = LatLngPath(points.toList())

        @JvmStatic
        fun fromPoints(points: List<LatLng>) = LatLngPath(points)

        @JvmStatic
        fun fromCorners(southwest: LatLng, northeast: LatLng) = LatLngPath(listOf(southwest, northeast))
    }
}

/** The short name that callers use for LatLngPath. */
typealias iG0 = LatLngPath
