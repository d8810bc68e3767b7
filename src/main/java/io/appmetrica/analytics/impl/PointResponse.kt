/*
 * Data class holding one PointCoordinates, typed as geometry, map feature and shape.
 */
package io.appmetrica.analytics.impl

data class PointJsonResponse(
    val coordinates: PointCoordinates
) : GeometryJsonResponse, MapFeatureJson, ShapeJson
