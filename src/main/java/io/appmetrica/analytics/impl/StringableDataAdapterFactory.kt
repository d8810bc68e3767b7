/*
 * Moshi adapter factory that gives a NullableStringAdapter for any use marked with StringableData,
 * and null otherwise so that other factories are tried.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.qualifier.StringableData
import java.lang.reflect.Type

internal class StringableDataAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.any { it is StringableData }) {
            NullableStringAdapter()
        } else {
            null
        }
}
