/*
 * Draws parking geozones on a Mapbox map as three pairs of fill and outline layers, for paid,
 * allowed and forbidden parking, all reading the single GeoJSON source geozone_parking_source.
 * Colours come from theme attributes; fills use 0.16 opacity and outlines are 1.0 wide. The
 * overridden layer slots of tq hand these six layers to the base class. The last init block
 * registers the source and the layers on the map once all of them exist.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import ru.belkacar.belkacar.R

class H41(
    map: MapboxMap,
    theme: Resources.Theme,
) : tq() {

    /**
     * Runs before the layer properties below are created, since init blocks and property
     * initializers run in declaration order.
     */
    init {
        layerConfig = xs1(android.R.attr.colorAccent)
    }

    val paidParkingFillLayer = fillLayer("geozone_paid_parking_fill_layer", "geozone_parking_source") {
        fillColor(theme.resolveAttributeColor(android.R.attr.colorAccent))
        fillOpacity(0.16)
    }
    val paidParkingOutlineLayer = lineLayer("geozone_paid_parking_outline_layer", "geozone_parking_source") {
        lineColor(theme.resolveAttributeColor(android.R.attr.colorAccent))
        lineWidth(1.0)
    }

    val allowedParkingFillLayer = fillLayer("geozone_allowed_parking_fill_layer", "geozone_parking_source") {
        fillColor(theme.resolveAttributeColor(R.attr.colorBlue1))
        fillOpacity(0.16)
    }

    val allowedParkingOutlineLayer = lineLayer("geozone_allowed_parking_outline_layer", "geozone_parking_source") {
        lineColor(theme.resolveAttributeColor(R.attr.colorBlue1))
        lineWidth(1.0)
    }

    val forbiddenParkingFillLayer = fillLayer("geozone_forbidden_parking_fill_layer", "geozone_parking_source") {
        fillColor(theme.resolveAttributeColor(R.attr.colorSensitive))
        fillOpacity(0.16)
    }

    val forbiddenParkingOutlineLayer = lineLayer("geozone_forbidden_parking_outline_layer", "geozone_parking_source") {
        lineColor(theme.resolveAttributeColor(R.attr.colorSensitive))
        lineWidth(1.0)
    }

    /**
     * Slot names do not match layer kinds: heatmapLayer and circleLayer return fill layers, while
     * lineLayer and symbolLayer return outline layers.
     */
    override val fillLayer: Layer get() = allowedParkingFillLayer
    override val outlineLayer: Layer get() = allowedParkingOutlineLayer
    override val heatmapLayer: Layer get() = forbiddenParkingFillLayer
    override val lineLayer: Layer get() = forbiddenParkingOutlineLayer
    override val circleLayer: Layer get() = paidParkingFillLayer
    override val symbolLayer: Layer get() = paidParkingOutlineLayer
    override val source: GeoJsonSource = geoJsonSource("geozone_parking_source") {}
    /**
     * Must stay below every layer and source property, which would still be null here otherwise;
     * the source is added before the layers that refer to it by id.
     */
    init {
        map.addSourceIfMissing(source)
        map.addLayerIfMissing("geo parking", forbiddenParkingOutlineLayer)
        map.addLayerIfMissing("geo parking", forbiddenParkingFillLayer)

        map.addLayerIfMissing("geo parking", allowedParkingOutlineLayer)
        map.addLayerIfMissing("geo parking", allowedParkingFillLayer)

        map.addLayerIfMissing("geo parking", paidParkingFillLayer)
        map.addLayerIfMissing("geo parking", paidParkingOutlineLayer)
    }
}
