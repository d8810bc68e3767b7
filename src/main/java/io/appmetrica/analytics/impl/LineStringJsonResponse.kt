/*
 * Data model of a line given as an ordered list of points.
 */
package io.appmetrica.analytics.impl

data class LineStringJsonResponse(
    val coordinates: List<PointJsonResponse>
): ResponseModel, JsonModel, GeometryModel
