/*
 * Runs one of five single-argument callbacks, chosen by callbackId, casting the stored receiver
 * and the argument to the types that branch expects. Three branches dispose a pending subscription
 * before they push new feature collections into map sources. One branch logs a drawing error. The
 * last forwards a name to a member collector.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import timber.log.Timber

class MapCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String,
    flags: Int,
    private val callbackId: Int,
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // If the callbackId does not match the receiver or argument type, the cast throws
        // ClassCastException.
        return when (callbackId) {
            0 -> {
                val settings = p1 as ListSourceValue
                val target = receiver as GeoMapLayer
                // Releases and clears any earlier subscription first, then replaces the data in
                // both the main source and the highlight source.
                target.subscription?.dispose()
                target.subscription = null
                target.source.featureCollection(settings.source)
                target.highlightSource.featureCollection(settings.highlight)
                Unit
            }

            1 -> {
                val settings = p1 as FeatureCollection
                val target = receiver as MapLayerHolder
                target.disposable.dispose()
                target.source.featureCollection(settings)
                Unit
            }

            2 -> {
                val settings = p1 as FeatureCollection
                val target = receiver as MapLayerController
                target.disposable.dispose()
                target.source.featureCollection(settings)
                Unit
            }

            3 -> {
                val error = p1 as Throwable
                val target = receiver as GeozoneTracker
                Timber.d(error, "Failed to draw describable parking zones")
                target.dispose3()
                Unit
            }

            else -> {
                // Every id other than 0 to 3 comes here, and this branch returns the collector's
                // result instead of Unit.
                val settings = p1 as Name
                val target = receiver as ClassMembersCollector
                target.collect(settings)
            }
        }
    }
}
