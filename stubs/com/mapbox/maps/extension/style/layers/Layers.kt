// Stand-in for Mapbox style layers; a layer keeps the properties the code sets. See stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String) {
    /** The source the layer draws from, where it has one. */
    open val sourceId: String? get() = null

    /** Property name to value, as the code set it. */
    val properties = LinkedHashMap<String, Any?>()

    val visibility: Visibility? get() = properties["visibility"] as Visibility?

    open fun visibility(value: Any): Layer = apply { properties["visibility"] = value }

    open fun minZoom(value: Any): Layer = apply { properties["minZoom"] = value }
}

fun StyleInterface.getLayer(layerId: String): Layer? = (this as Style).layers.firstOrNull { it.layerId == layerId }

fun StyleInterface.addLayer(layer: Layer) {
    (this as Style).layers += layer
}

fun StyleInterface.addLayerAbove(layer: Layer, above: String?) {
    val layers = (this as Style).layers
    val index = layers.indexOfFirst { it.layerId == above }
    if (index < 0) layers += layer else layers.add(index + 1, layer)
}

fun StyleInterface.addLayerBelow(layer: Layer, below: String?) {
    val layers = (this as Style).layers
    val index = layers.indexOfFirst { it.layerId == below }
    if (index < 0) layers += layer else layers.add(index, layer)
}
