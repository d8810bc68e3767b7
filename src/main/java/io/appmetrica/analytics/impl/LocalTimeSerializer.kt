/*
 * Serializes rJ0 values as strings under the descriptor name kotlinx.datetime.LocalTime. It writes
 * the toString of the wrapped value and reads text back through the current format.
 */
package io.appmetrica.analytics.impl

import java.time.LocalTime
import java.time.format.DateTimeParseException

object LocalTimeSerializer : VE0 {
    override val descriptor: Fw1 = FragmentExtensions.f(
        "kotlinx.datetime.LocalTime",
        Eb1.i,
    )

    override fun deserialize(decoder: c20): Any {
        val value = decoder.s()
        val format = xJ0.a()
        // The default format is parsed directly with java.time
        val time = if (format === xJ0.a()) {
            try {
                rJ0(LocalTime.parse(value))
            } catch (e: DateTimeParseException) {
                // Parse failures are rethrown wrapped in g10 rather than as
                // DateTimeParseException.
                throw g10(e)
            }
        } else {
            // Any other format parses through b, and its result must be an rJ0 or the cast throws.
            format.b(value) as rJ0
        }
        return time
    }

    override fun serialize(encoder: Y90, value: Any) {
        encoder.D(
            (value as rJ0).a.toString(),
        )
    }
}
