/*
 * Converts finish areas into one GeoJSON feature collection for the map. Each polygon area yields
 * two features: its outer ring as a polygon tagged zone_type paid_finishing or allowed, and its
 * inner rings as a multipolygon tagged forbidden. A non-polygon area yields a single empty
 * geometry collection with no properties. Coordinates are rounded through RoundingUtils, and the
 * per-area lists are flattened in input order.
 */
package io.appmetrica.analytics.impl

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

class FeatureCollectionMapper2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), Function1<List<FinishArea>, FeatureCollection> {

    override fun invoke(zones: List<FinishArea>): FeatureCollection {
        val featureLists = zones.map { finishArea ->
            val geometry = finishArea.zone.geometry
            // For example, [polygon with 2 holes, non-polygon] gives three features: an allowed
            // polygon, a forbidden multipolygon of 2 polygons, and one empty collection.
            if (geometry !is PolygonGeometry) {
                listOf(Feature.fromGeometry(GeometryCollection.fromGeometries(emptyList())))
            } else {
                // the outer ring is the allowed (or paid) area, the inner rings are forbidden
                val outerPoints = geometry.outerRing.map { point ->
                    Point.fromLngLat(RoundingUtils.round(point.longitude), RoundingUtils.round(point.latitude))
                }
                // Built from the outer ring only, so this polygon has no holes; the holes become
                // separate forbidden features.
                val polygon = Polygon.fromOuterInner(LineString.fromLngLats(outerPoints))
                val holes = geometry.innerRings.map { ring ->
                    val ringPoints = ring.map { point ->
                        Point.fromLngLat(RoundingUtils.round(point.longitude), RoundingUtils.round(point.latitude))
                    }
                    Polygon.fromOuterInner(LineString.fromLngLats(ringPoints))
                }
                // Only whether paidFinishing is present picks the tag; its value is not read.
                val zoneType = if (finishArea.paidFinishing != null) "paid_finishing" else "allowed"
                val allowedProperties = JsonObject().apply {
                    addProperty("zone_type", zoneType)
                }
                val forbiddenProperties = JsonObject().apply {
                    addProperty("zone_type", "forbidden")
                }
                listOf(
                    Feature.fromGeometry(polygon, allowedProperties),
                    Feature.fromGeometry(MultiPolygon.fromPolygons(holes), forbiddenProperties)
                )
            }
        }
        return FeatureCollection.fromFeatures(featureLists.flatten())
    }
}
