/*
 * Maps line-string JSON responses to LineString models, copying each coordinate's x, y and z in
 * order, while mapAll just defers to the parent.
 */
package io.appmetrica.analytics.impl

public class PaymentResponseMapper : LineStringMapper {
    override fun mapItem(jsonResponse: LineStringJsonResponse): LineString {
        val elements = jsonResponse.coordinates.map { Coordinate(it.x(), it.y(), it.z()) }
        return LineString(elements)
    }

    public override fun mapAll(items: Iterable<LineStringJsonResponse>): List<LineString> {
        return super.mapAll(items)
    }
}
