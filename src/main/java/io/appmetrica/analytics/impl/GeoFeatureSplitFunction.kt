/*
 * Selects its behaviour by variant. Variant 0 receives a list of BadgeOnMap and splits it into
 * active and inactive GeoJSON feature collections. Any other variant reports an error to the
 * receiver.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.FeatureCollection

internal class GeoFeatureSplitFunction(arity: Int,
                                       receiver: Any?,
                                       owner: Class<*>,
                                       name: String,
                                       args: String,
                                       id: Int,
                                       @JvmField val variant: Int) : FunctionReferenceAdapter(arity, receiver, owner, name, args, id), Function1<Any?, Any> {
    public override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                // The input is cast without checking its elements. A list holding other types
                // fails only later, when isActive is read.
                @Suppress("UNCHECKED_CAST")
                val badges = p1 as List<BadgeOnMap>
                // Active and inactive badges go to separate collections.
                val active = FeatureCollection.fromFeatures(
                    badges.filter { it.isActive }.map { BadgeLayer.toFeature(it) }
                )
                // Each badge passes through BadgeLayer.toFeature in list order, so both
                // collections keep the input order. An empty input list gives two empty
                // collections.
                val inactive = FeatureCollection.fromFeatures(
                    badges.filter { !it.isActive }.map { BadgeLayer.toFeature(it) }
                )
                // The active collection comes first in the pair and the inactive one second.
                return FeatureCollectionPair(active, inactive)
            }
            else -> {
                (receiver as BadgeErrorListener).onError()
                // For the error variant, the receiver must be a BadgeErrorListener, or the cast
                // throws ClassCastException.
                return Unit
            }
        }
    }
}
