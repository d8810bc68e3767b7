/*
 * Describes a route between two points as a ChatElement, with helpers for its duration in minutes
 * and its full ordered point list.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

data class RouteModel(
    val startPoint: LatLng,
    val finishPoint: LatLng,
    val path: List<LatLng>,
    val center: LatLng,
    val distanceMeters: Double,
    val durationSeconds: Double,
    val routeContext: RouteContext
) : ChatElement {
    fun isUserToCar(): Boolean = routeContext == RouteContext.USER_TO_CAR
    /**
     * Fractions are dropped twice, so 179.9 seconds becomes 179 seconds and then 2 minutes.
     */
    fun getDurationMinutes(): Int = TimeUnit.SECONDS.toMinutes(durationSeconds.toLong()).toInt()

    /**
     * The endpoints wrap the path, so an empty path still gives two points, and each call builds a
     * new list.
     */
    fun getAllPoints(): List<LatLng> = buildList {
        add(startPoint)
        addAll(path)
        add(finishPoint)
    }

    override fun toString(): String =
        "Route(startPoint=$startPoint, finishPoint=$finishPoint, path=$path, center=$center, " +
            "distanceMeters=$distanceMeters, durationSeconds=$durationSeconds, routeContext=$routeContext)"

    enum class RouteContext {
        USER_TO_CAR,
        CAR_TO_GAS_STATION
    }
}

/** The short name that callers use for RouteModel. */
typealias Xr1 = RouteModel
