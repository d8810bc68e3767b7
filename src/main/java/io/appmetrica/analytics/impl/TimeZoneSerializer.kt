/*
 * Serializes xI1 values as the string from a.id and rebuilds them from that text through xI1.a.
 */
package io.appmetrica.analytics.impl

object TimeZoneSerializer : VE0 {
    override val descriptor: Fw1 = FragmentExtensions.f(
        "kotlinx.datetime.TimeZone",
        Eb1.i,
    )

    override fun deserialize(decoder: c20): Any {
        return xI1.a(
            decoder.s(),
        )
    }

    override fun serialize(encoder: Y90, value: Any) {
        encoder.D(
            (value as xI1).a.id,
        )
    }
}
