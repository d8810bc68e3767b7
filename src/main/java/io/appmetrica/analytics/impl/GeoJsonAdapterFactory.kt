/*
 * Supplies Moshi with hand-written adapters for four GeoJSON response types. For every other type
 * it returns null, so Moshi moves on to its other factories.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.adapter.geojson.FeatureJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.LineStringJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.PointJsonResponseAdapter
import eu.syvirel.remoterepo.network.adapter.geojson.PolygonJsonResponseAdapter

import java.lang.annotation.Annotation
import java.lang.reflect.Type

class GeoJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * Matches the exact class and ignores annotations, so subclasses or parameterized forms of
     * these types get null.
     */
    override fun create(
        type: Type, annotations: Set<Annotation>, moshi: Moshi
    ): JsonAdapter<Any?>? =
        when (type) {
            // Only the feature adapter receives a delegate: an adapter for Any built from the same
            // Moshi instance with no annotations.
            FeatureJsonResponse::class.java -> {
                @Suppress("UNCHECKED_CAST")
                FeatureJsonResponseAdapter(
                    moshi.adapter(Any::class.java, Util.NO_ANNOTATIONS, null)
                ) as JsonAdapter<Any?>
            }
            PolygonResponse::class.java ->
                @Suppress("UNCHECKED_CAST")
                PolygonJsonResponseAdapter() as JsonAdapter<Any?>

            LineStringJsonResponse::class.java ->
                @Suppress("UNCHECKED_CAST")
                LineStringJsonResponseAdapter() as JsonAdapter<Any?>

            PointResponse::class.java ->
                @Suppress("UNCHECKED_CAST")
                PointJsonResponseAdapter() as JsonAdapter<Any?>

            else -> null // Don't handle other types
        }
}
