/*
 * Moshi factory that picks a SealedException subtype from the JSON "message" field: "CAR NOT
 * FOUND" maps to CarNotFoundError and "CONFLICT" maps to RadarStateFlowIdle. The fallback is null,
 * so other message values have no mapped subtype, and each create call builds a new polymorphic
 * factory.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ErrorMessageAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return PolymorphicJsonAdapterFactory(
            SealedException::class.java,
            "message",
            emptyList(),
            emptyList(),
            null
        ).withSubtype(
            CarNotFoundError::class.java,
            "CAR NOT FOUND",
        ).withSubtype(
            RadarStateFlowIdle::class.java,
            "CONFLICT",
        ).create(type, annotations, moshi)
    }
}
