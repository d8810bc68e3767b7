/*
 * Builds a kotlinx Json that skips unknown keys, pretty-prints only in debug, and resolves Any and
 * Date through contextual serializers.
 */
package ru.fendatia.cbr.core.common

import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import ru.fendatia.cbr.core.data.serializer.AnySerializer
import ru.fendatia.cbr.core.data.serializer.DateSerializer

fun createJson(isDebug: Boolean = SdkConfig.isDebug): Json = Json {
    ignoreUnknownKeys = true
    // Nulls for non-null fields and unknown enum values fall back to the property's default.
    coerceInputValues = true
    prettyPrint = isDebug

    serializersModule = SerializersModule {
        contextual(Any::class, AnySerializer)
        contextual(Date::class, DateSerializer)
    }

    allowStructuredMapKeys = true
}
