// Stand-in for Mapbox style sources; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleInterface

abstract class Source(val sourceId: String)

fun StyleInterface.getSource(sourceId: String): Source? = (this as Style).sources[sourceId]

/**
 * A source whose id is already present silently replaces the old one, unlike Mapbox, where adding
 * a taken id fails.
 */
fun StyleInterface.addSource(source: Source) {
    (this as Style).sources[source.sourceId] = source
}
