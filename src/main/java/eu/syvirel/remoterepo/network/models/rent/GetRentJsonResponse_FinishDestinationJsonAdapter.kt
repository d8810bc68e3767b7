/*
 * Converts GetRentJsonResponse.FinishDestination to and from JSON. area and point are required,
 * while paid_finishing_zone_id may be absent or null. Each property is delegated to its own
 * adapter, which the constructor obtains from moshi for the s81 class, the Point class and String.
 * Reading rejects an explicit null for the two required keys immediately and a missing one after
 * the object ends. Writing emits all three in the order of options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81

class GetRentJsonResponse_FinishDestinationJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.FinishDestination>() {
    public override fun c(reader: UC0): GetRentJsonResponse.FinishDestination {
        reader.beginObject()
        var areaValue: s81? = null
        var pointValue: GetRentJsonResponse.FinishDestination.Point? = null
        var paidFinishingZoneIdValue: String? = null
        while (reader.f()) {
            // Indices follow options: 0 area, 1 point, 2 paid_finishing_zone_id; -1 skips an
            // unlisted name and its value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    areaValue = areaAdapter.c(reader)
                    if (areaValue == null) {
                        // The nested adapter returned null for area, which fails at once instead
                        // of reaching the constructor.
                        throw iQ1.m("area", "area", reader)
                    }
                }
                1 -> {
                    pointValue = pointAdapter.c(reader)
                    if (pointValue == null) {
                        throw iQ1.m("point", "point", reader)
                    }
                }
                // No null check here: an explicit null and an absent key both leave
                // paid_finishing_zone_id null, and a repeated key keeps the last value.
                2 -> paidFinishingZoneIdValue = paidFinishingZoneIdAdapter.c(reader)
            }
        }
        reader.endObject()
        // area and point must have been seen by now; a missing one throws the exception from iQ1.g
        // naming that property.
        return GetRentJsonResponse.FinishDestination(
            area = areaValue ?: throw iQ1.g("area", "area", reader),
            point = pointValue ?: throw iQ1.g("point", "point", reader),
            paid_finishing_zone_id = paidFinishingZoneIdValue
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.FinishDestination?) {
        // A null value_ is rejected with a message pointing to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("area")
        areaAdapter.n(writer, value_.area)
        writer.t("point")
        pointAdapter.n(writer, value_.point)
        writer.t("paid_finishing_zone_id")
        paidFinishingZoneIdAdapter.n(writer, value_.paid_finishing_zone_id)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("area", "point",
        "paid_finishing_zone_id")

    private val areaAdapter: XB0<s81> = moshi.b(s81::class.java,
        emptySet(), "area")

    /**
     * Nested points go through whatever adapter moshi.b returns for the Point class.
     */
    private val pointAdapter: XB0<GetRentJsonResponse.FinishDestination.Point> =
        moshi.b(GetRentJsonResponse.FinishDestination.Point::class.java, emptySet(), "point")

    private val paidFinishingZoneIdAdapter: XB0<String?> = moshi.b(String::class.java,
        emptySet(), "paid_finishing_zone_id")

    /**
     * 59 = 21 prefix characters + 37 for the class name + 1.
     */
    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.FinishDestination").append(')') }

}
