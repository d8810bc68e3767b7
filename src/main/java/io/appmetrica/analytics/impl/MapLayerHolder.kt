/*
 * Holds two map layers and a GeoJSON source supplied by a subclass, together with an initialized
 * flag and a disposable reference. reset disposes the reference and replaces the source's features
 * with emptyFeatures.
 */
package io.appmetrica.analytics.impl
import io.reactivex.rxjava3.disposables.Disposable

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.util.concurrent.atomic.AtomicReference

abstract class MapLayerHolder {

    abstract val outlineLayer: Layer

    abstract val backgroundLayer: Layer

    abstract val source: GeoJsonSource

    var initialized: Boolean = false

    /**
     * lateinit: this must be assigned before reset runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: AtomicReference<Disposable?>

    fun reset() {
        (disposable as Disposable).dispose()
        source.featureCollection(emptyFeatures)
    }
}
