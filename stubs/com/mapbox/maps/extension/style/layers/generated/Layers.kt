// Stand-in for Mapbox's layer types and their DSL; each setter keeps its value under the
// property's name. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

/**
 * Every setter takes Any, so no value's type is checked, unlike Mapbox, whose setters take typed
 * values such as Double, Boolean, an Expression or a property enum.
 */
interface SymbolLayerDsl {
    fun filter(value: Any): SymbolLayer

    fun maxZoom(value: Any): SymbolLayer

    fun visibility(value: Any): SymbolLayer

    fun minZoom(value: Any): SymbolLayer

    fun iconAllowOverlap(value: Any): SymbolLayer

    fun iconIgnorePlacement(value: Any): SymbolLayer

    fun iconImage(value: Any): SymbolLayer

    fun iconOpacity(value: Any): SymbolLayer

    fun iconRotate(value: Any): SymbolLayer

    fun iconRotationAlignment(value: Any): SymbolLayer

    fun iconSize(value: Any): SymbolLayer

    fun iconTextFit(value: Any): SymbolLayer

    fun iconTranslate(value: Any): SymbolLayer

    fun iconTranslateAnchor(value: Any): SymbolLayer

    fun iconAnchor(value: Any): SymbolLayer

    fun textAllowOverlap(value: Any): SymbolLayer

    fun textColor(value: Any): SymbolLayer

    fun textField(value: Any): SymbolLayer

    fun textFont(value: Any): SymbolLayer

    fun textIgnorePlacement(value: Any): SymbolLayer

    fun textLineHeight(value: Any): SymbolLayer

    fun textMaxWidth(value: Any): SymbolLayer

    fun textOpacity(value: Any): SymbolLayer

    fun textSize(value: Any): SymbolLayer

    fun textTranslate(value: Any): SymbolLayer

    fun textTranslateAnchor(value: Any): SymbolLayer
}

interface LineLayerDsl {
    fun filter(value: Any): LineLayer

    fun visibility(value: Any): LineLayer

    fun minZoom(value: Any): LineLayer

    fun lineColor(value: Any): LineLayer

    fun lineOpacity(value: Any): LineLayer

    fun lineWidth(value: Any): LineLayer

    fun lineGradient(value: Any): LineLayer

    fun lineJoin(value: Any): LineLayer

    fun lineCap(value: Any): LineLayer
}

interface FillLayerDsl {
    fun filter(value: Any): FillLayer

    fun visibility(value: Any): FillLayer

    fun minZoom(value: Any): FillLayer

    fun fillColor(value: Any): FillLayer

    fun fillOpacity(value: Any): FillLayer
}

class SymbolLayer(layerId: String, override val sourceId: String) : Layer(layerId), SymbolLayerDsl {
    /**
     * Values are kept under camelCase keys such as "maxZoom" and "iconImage", unlike Mapbox, which
     * names layer properties as the style spec does, for example "maxzoom" and "icon-image".
     */
    override fun maxZoom(value: Any) = apply { properties["maxZoom"] = value }

    override fun filter(value: Any) = apply { properties["filter"] = value }

    override fun visibility(value: Any) = apply { properties["visibility"] = value }

    override fun minZoom(value: Any) = apply { properties["minZoom"] = value }

    override fun iconAllowOverlap(value: Any) = apply { properties["iconAllowOverlap"] = value }

    override fun iconIgnorePlacement(value: Any) = apply { properties["iconIgnorePlacement"] = value }

    override fun iconImage(value: Any) = apply { properties["iconImage"] = value }

    override fun iconOpacity(value: Any) = apply { properties["iconOpacity"] = value }

    override fun iconRotate(value: Any) = apply { properties["iconRotate"] = value }

    override fun iconRotationAlignment(value: Any) = apply { properties["iconRotationAlignment"] = value }

    override fun iconSize(value: Any) = apply { properties["iconSize"] = value }

    override fun iconTextFit(value: Any) = apply { properties["iconTextFit"] = value }

    override fun iconTranslate(value: Any) = apply { properties["iconTranslate"] = value }

    override fun iconTranslateAnchor(value: Any) = apply { properties["iconTranslateAnchor"] = value }

    override fun iconAnchor(value: Any) = apply { properties["iconAnchor"] = value }

    override fun textAllowOverlap(value: Any) = apply { properties["textAllowOverlap"] = value }

    override fun textColor(value: Any) = apply { properties["textColor"] = value }

    override fun textField(value: Any) = apply { properties["textField"] = value }

    override fun textFont(value: Any) = apply { properties["textFont"] = value }

    override fun textIgnorePlacement(value: Any) = apply { properties["textIgnorePlacement"] = value }

    override fun textLineHeight(value: Any) = apply { properties["textLineHeight"] = value }

    override fun textMaxWidth(value: Any) = apply { properties["textMaxWidth"] = value }

    override fun textOpacity(value: Any) = apply { properties["textOpacity"] = value }

    override fun textSize(value: Any) = apply { properties["textSize"] = value }

    override fun textTranslate(value: Any) = apply { properties["textTranslate"] = value }

    override fun textTranslateAnchor(value: Any) = apply { properties["textTranslateAnchor"] = value }
}

class LineLayer(layerId: String, override val sourceId: String) : Layer(layerId), LineLayerDsl {
    override fun filter(value: Any) = apply { properties["filter"] = value }

    override fun visibility(value: Any) = apply { properties["visibility"] = value }

    override fun minZoom(value: Any) = apply { properties["minZoom"] = value }

    override fun lineColor(value: Any) = apply { properties["lineColor"] = value }

    override fun lineOpacity(value: Any) = apply { properties["lineOpacity"] = value }

    override fun lineWidth(value: Any) = apply { properties["lineWidth"] = value }

    override fun lineGradient(value: Any) = apply { properties["lineGradient"] = value }

    override fun lineJoin(value: Any) = apply { properties["lineJoin"] = value }

    override fun lineCap(value: Any) = apply { properties["lineCap"] = value }
}

class FillLayer(layerId: String, override val sourceId: String) : Layer(layerId), FillLayerDsl {
    override fun filter(value: Any) = apply { properties["filter"] = value }

    override fun visibility(value: Any) = apply { properties["visibility"] = value }

    override fun minZoom(value: Any) = apply { properties["minZoom"] = value }

    override fun fillColor(value: Any) = apply { properties["fillColor"] = value }

    override fun fillOpacity(value: Any) = apply { properties["fillOpacity"] = value }
}

/**
 * CircleLayer, RasterLayer and FillExtrusionLayer have no property setters in this stub, unlike
 * Mapbox, where each has its own DSL.
 */
class CircleLayer(layerId: String, override val sourceId: String) : Layer(layerId)

class RasterLayer(layerId: String, override val sourceId: String) : Layer(layerId)

class FillExtrusionLayer(layerId: String, override val sourceId: String) : Layer(layerId)

class LocationIndicatorLayer(layerId: String) : Layer(layerId)

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)

fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
