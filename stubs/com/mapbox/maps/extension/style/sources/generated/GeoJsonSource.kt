// Stand-in for Mapbox's GeoJSON source: it keeps the features the code sets. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(builder: Builder) : Source(builder.sourceId) {
    val properties = LinkedHashMap<String, Any?>(builder.properties)
    var data: FeatureCollection? = builder.data
        private set

    /**
     * Data set after build is only kept here, unlike Mapbox, where a source added to a style sends
     * its new data to the map.
     */
    fun featureCollection(value: FeatureCollection) = apply { data = value }

    fun feature(value: Feature) = apply { data = FeatureCollection.fromFeature(value) }

    fun geometry(value: Geometry) = apply { data = FeatureCollection.fromFeature(Feature.fromGeometry(value)) }

    class Builder(val sourceId: String) {
        val properties = LinkedHashMap<String, Any?>()
        var data: FeatureCollection? = null

        fun featureCollection(value: FeatureCollection) = apply { data = value }

        fun feature(value: Feature) = apply { data = FeatureCollection.fromFeature(value) }

        fun geometry(value: Geometry) = apply { data = FeatureCollection.fromFeature(Feature.fromGeometry(value)) }

        fun cluster(value: Boolean) = apply { properties["cluster"] = value }

        fun clusterRadius(value: Long) = apply { properties["clusterRadius"] = value }

        fun clusterMaxZoom(value: Long) = apply { properties["clusterMaxZoom"] = value }

        fun maxzoom(value: Long) = apply { properties["maxzoom"] = value }

        fun tolerance(value: Double) = apply { properties["tolerance"] = value }

        fun buffer(value: Long) = apply { properties["buffer"] = value }

        fun lineMetrics(value: Boolean) = apply { properties["lineMetrics"] = value }

        fun build() = GeoJsonSource(this)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
