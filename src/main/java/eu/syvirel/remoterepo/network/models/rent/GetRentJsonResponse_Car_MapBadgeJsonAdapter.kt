/*
 * Converts GetRentJsonResponse.Car.MapBadge to and from JSON, and treats text and priority as
 * required. Reading fills two nullable locals and rejects an explicit null as soon as it is read.
 * After the object ends, it rejects a missing key. Because there are no defaults, no mask or
 * reflection is needed and the primary constructor is always called. Writing emits text and then
 * priority.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_Car_MapBadgeJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.Car.MapBadge>() {
    public override fun c(reader: UC0): GetRentJsonResponse.Car.MapBadge {
        reader.beginObject()
        var textValue: String? = null
        var priorityValue: Int? = null
        while (reader.f()) {
            // Index 0 is text and index 1 is priority, following options; -1 skips unknown names,
            // and a duplicate key overwrites the earlier value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    textValue = stringAdapter.c(reader)
                    if (textValue == null) {
                        // An explicit null fails here with the exception built by iQ1.m, before
                        // the rest of the object is read.
                        throw iQ1.m("text", "text", reader)
                    }
                }
                1 -> {
                    priorityValue = intAdapter.c(reader)
                    if (priorityValue == null) {
                        throw iQ1.m("priority", "priority", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws the exception built by iQ1.g
        // instead, so a null value and an absent key are reported through different builders.
        return GetRentJsonResponse.Car.MapBadge(
            text = textValue ?: throw iQ1.g("text", "text", reader),
            priority = priorityValue ?: throw iQ1.g("priority", "priority", reader)
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.Car.MapBadge?) {
        // A null value_ is rejected at once; the message points callers to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("text")
        stringAdapter.n(writer, value_.text)
        writer.t("priority")
        intAdapter.n(writer, value_.priority)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("text", "priority")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "text")

    /**
     * The adapter is requested for the primitive int class, which Int::class.javaPrimitiveType
     * always supplies for Int.
     */
    private val intAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(),
        "priority")

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.Car.MapBadge").append(')') }

}
