/*
 * Base for a map overlay backed by one GeoJSON source and six style layers whose visibility is
 * switched together.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import io.reactivex.rxjava3.disposables.Disposable as DisposableResource
import java.util.concurrent.atomic.AtomicReference

internal abstract class MapLayerController {

    var visible: Boolean = false
        set(value) {
            // Layers are touched only when the value actually changes, so assigning the same value
            // again does nothing.
            if (field != value) {
                field = value
                fillLayer.setVisible(visible)
                lineLayer.setVisible(visible)
                circleLayer.setVisible(visible)
                symbolLayer.setVisible(visible)
                heatmapLayer.setVisible(visible)
                outlineLayer.setVisible(visible)
            }
        }

    abstract val source: GeoJsonSource

    abstract val fillLayer: Layer
    abstract val lineLayer: Layer
    abstract val circleLayer: Layer
    abstract val symbolLayer: Layer
    abstract val heatmapLayer: Layer
    abstract val outlineLayer: Layer

    /**
     * Must be assigned before clearSource is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: AtomicReference<Any>
    /**
     * Disposes the stored subscription first, then replaces the source data with emptyFeatures.
     */
    fun clearSource() {
        (disposable as DisposableResource).dispose()
        source.featureCollection(emptyFeatures)
    }

}
