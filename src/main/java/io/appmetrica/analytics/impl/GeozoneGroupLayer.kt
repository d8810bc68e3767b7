/*
 * Sets up a Mapbox symbol layer and a GeoJSON source for geozone groups. Construction registers a
 * stretchable marker image and adds the source and layer to the map only when they are missing.
 * This lets repeated construction on the same map avoid adding duplicates.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class GeozoneGroupLayer(
    map: MapboxMap, theme: Resources.Theme
) : MapLayerBase(map, theme) {
    /**
     * The layer reads from the source id declared below, so the two id strings must stay
     * identical.
     */
    override val groupLayer = symbolLayer(
        layerId = "geozone_group_layer",
        sourceId = "geozone_group_source",
        GeozoneStyleConfigurator(theme, 0)
    )
    override val groupSource = geoJsonSource("geozone_group_source", GeoJsonSourceConfigurator(16))

    init {
        // The content-zone and icon-center numbers define the stretchable part of the marker
        // image; the image id must match what the style configurator refers to.
        map.addStretchableImage(
            imageId = "city_content_default",
            theme = theme,
            drawableRes = R.drawable.ic_symbol_geozone_group_default,
            contentZoneLeft = 20,
            contentZoneBottom = 23,
            contentZoneRight = 20,
            contentZoneTop = 10,
            iconCenterHorizontal = 21,
            iconCenterVertical = 34,
            false
        )
        // The source is added before the layer because a Mapbox layer refers to an existing source
        // by id.
        map.addSourceIfMissing(groupSource)
        map.addLayerIfMissing("city name", groupLayer)
    }
}
