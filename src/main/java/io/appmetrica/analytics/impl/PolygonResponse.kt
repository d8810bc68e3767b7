/*
 * Holds polygon coordinates as a nested list of R81 values.
 */
package io.appmetrica.analytics.impl

data class PolygonJsonResponse(
    val coordinates: List<List<R81>>
) : EmptyMarker5,
    GeometryResponse,
    Marker8
