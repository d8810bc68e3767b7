/*
 * Turns geozones into a GeoJSON `FeatureCollection` of point features for a map, dropping zones
 * with a null or empty icon. Each point carries id, icon and display-name properties, plus a paid
 * flag when the zone has paid finishing.
 */
package io.appmetrica.analytics.impl

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.Point
import kotlin.math.roundToLong

class MapFeatureMapper(
    private val context: MapContext,
) : (List<GeozoneEntity.Zone>) -> FeatureCollection {

    override fun invoke(zones: List<GeozoneEntity.Zone>): FeatureCollection {
        return FeatureCollection.fromFeatures(
            zones
                .filter { it.icon.isNullOrEmpty().not() }
                .map { zone ->
                    val geoJson = zone.geoJson
                    // A zone without a centre still produces one feature, with an empty geometry
                    // collection and no properties, so the output has exactly one feature per zone
                    // with an icon. For a centre, longitude 37.6173456 becomes 3761734.56, then
                    // 3761735, then 37.61735.
                    val coordinates = geoJson.center ?: return@map Feature.fromGeometry(
                        GeometryCollection.fromGeometries(
                            emptyList(),
                        ),
                    )
                    // coordinates are rounded to five decimal places
                    val point =
                        Point.fromLngLat(
                            (coordinates.point.longitude * 100000).roundToLong() / 100000.0,
                            (coordinates.point.latitude * 100000).roundToLong() / 100000.0,
                        )
                    Feature.fromGeometry(
                        point,
                        JsonObject().apply {
                            addProperty("id", zone.id)
                            addProperty("icon", zone.icon.orEmpty())
                            // `shortName` is preferred over `name`. The result is trimmed and then
                            // normalized, and it becomes an empty string when both are null.
                            addProperty(
                                "name",
                                (zone.shortName ?: zone.name)?.trim()?.let { TextFormatting.normalize(it) }.orEmpty(),
                            )
                            // A zone without paid finishing gets no "paid" property at all, rather
                            // than false.
                            if (zone.paidFinishing != null) {
                                addProperty("paid", true)
                            }
                        },
                    )
                },
        )
    }
}
