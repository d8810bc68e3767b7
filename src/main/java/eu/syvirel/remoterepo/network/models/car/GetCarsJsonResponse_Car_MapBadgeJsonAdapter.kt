/*
 * Converts a JSON object to a MapBadge with a required text and an integer priority, and back.
 * Both keys must appear with non-null values. A null value throws as soon as it is read, and an
 * absent key throws after the object closes. Unknown keys are skipped, and writing emits text and
 * then priority.
 */
package eu.syvirel.remoterepo.network.models.car

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car.MapBadge
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarsJsonResponse_Car_MapBadgeJsonAdapter(moshi: HT0) : XB0<MapBadge>() {
    private val fieldOptions: UC0.a = UC0.a.a("text", "priority")
    private val textAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "text")
    /**
     * Resolved for the primitive int type, matching the non-null priority.
     */
    private val priorityAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType!!, L90.a, "priority")
    override fun c(reader: UC0): MapBadge {
        reader.beginObject()
        var text: String? = null
        var priority: Int? = null
        while (reader.f()) {
            // The branch numbers follow the order of names in fieldOptions.
            when (reader.B0(fieldOptions)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    text = textAdapter.c(reader)
                    if (text == null) {
                        throw iQ1.m("text", "text", reader)
                    }
                }
                1 -> {
                    priority = priorityAdapter.c(reader)
                    if (priority == null) {
                        throw iQ1.m("priority", "priority", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, since a present null already threw. text is
        // checked before priority, so an empty object fails on text.
        if (text == null) {
            throw iQ1.g("text", "text", reader)
        }
        if (priority == null) {
            throw iQ1.g("priority", "priority", reader)
        }
        // Both values are smart-cast to non-null by the checks above.
        return MapBadge(text, priority)
    }

    override fun n(writer: qD0, value: MapBadge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("text")
        // The values come from textValue and priorityValue but are written under the keys text and
        // priority.
        textAdapter.n(writer, value.textValue)
        writer.t("priority")
        priorityAdapter.n(writer, value.priorityValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(54, "GeneratedJsonAdapter(GetCarsJsonResponse.Car.MapBadge)")
}
