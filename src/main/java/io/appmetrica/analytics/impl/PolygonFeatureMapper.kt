/*
 * Turns a List<Zone> into one GeoJSON feature collection. The collection holds a world polygon
 * with each zone's outer boundary cut out as a hole, plus a separate solid polygon for each inner
 * boundary of each zone. The argument must be a List<Zone>, and zones whose geometry is not a
 * FinishArea are skipped.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

class PolygonFeatureMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val zones = p1 as List<Zone>

        val worldBoundPoints = mutableListOf<LineString>()
        val innerPolygons = mutableListOf<Polygon>()

        zones.forEach { zone ->
            val area = zone.geoJson.geometry() as? FinishArea ?: return@forEach
            val worldMainPoints = area.outerBoundary().map { Point.fromLngLat(it.longitude(), it.latitude()) }
            val worldMainString = LineString.fromLngLats(worldMainPoints)
            val innerPoints = area.innerBoundaries().map { it.map { Point.fromLngLat(it.longitude(), it.latitude()) } }
            val innerStrings = innerPoints.map {
                LineString.fromLngLats(it)
            }
            // Each inner boundary becomes its own polygon with no holes; for example, a zone with
            // two inner rings adds two polygons.
            val polygons = innerStrings.map { Polygon.fromOuterInner(it) }

            worldBoundPoints.add(worldMainString)
            innerPolygons.addAll(polygons)
        }
        // The zones' outer boundaries are cut out of the world polygon as holes
        val cachedWorldBound = Polygon.fromOuterInner(MapBounds.worldBoundLine, worldBoundPoints)
        // All polygons share one MultiPolygon in a single Feature, with inner polygons first and
        // the world polygon last. When no zone matches, only the unholed world polygon remains.
        return FeatureCollection.fromFeatures(
            listOf(
                Feature.fromGeometry(
                    MultiPolygon.fromPolygons(
                        innerPolygons.plus(
                            cachedWorldBound
                        )
                    )
                )
            )
        )
    }
}
