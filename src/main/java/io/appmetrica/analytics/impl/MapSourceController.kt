/*
 * Base for a clearable map source: clearSource disposes and forgets any subscription, then resets
 * the source to emptyFeatures.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal abstract class MapSourceController {
    abstract val source: GeoJsonSource

    var disposable: SourceSubscription? = null
    var visible: Boolean = false

    fun clearSource() {
        disposable?.dispose()
        disposable = null
        source.featureCollection(emptyFeatures)
    }
}
