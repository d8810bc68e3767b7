/*
 * Converts GetFineJsonResponse.RentJsonResponse, whose single field date_time_start is a kJ0, to
 * and from an object with that one key. The timestamp value itself is handed to dateTimeAdapter in
 * both directions, so its text form is decided by that adapter and not here. This class handles
 * only the object wrapper, skipping unknown keys, and the required-field checks.
 */
package eu.syvirel.remoterepo.network.models.fine

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0

class GetFineJsonResponse_RentJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetFineJsonResponse.RentJsonResponse>() {
    private val options: UC0.a = UC0.a.a("date_time_start")

    /**
     * Requested with a LocalDateTimeFormattable qualifier holding the yyyyMMddHHmmss format value,
     * where the string adapters in the other adapters pass an empty set.
     */
    private val dateTimeAdapter: XB0<kJ0> = moshi.b(
        kJ0::class.java, setOf(
            LocalDateTimeFormattable(
                LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss
            )
        ), "date_time_start"
    )

    /**
     * 58 = 21 prefix characters + 36 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GetFineJsonResponse.RentJsonResponse")
        append(')')
    }

    override fun c(reader: UC0): GetFineJsonResponse.RentJsonResponse {
        var dateTimeStart: kJ0? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> dateTimeStart = dateTimeAdapter.c(reader) ?: throw iQ1.m(
                    "date_time_start", "date_time_start", reader
                )

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // dateTimeStart can still be null here only if the key never appeared, because a null
        // value has already thrown inside the loop.
        return GetFineJsonResponse.RentJsonResponse(
            date_time_start = dateTimeStart
                ?: throw iQ1.g("date_time_start", "date_time_start", reader),
        )
    }

    override fun n(writer: qD0, value_: GetFineJsonResponse.RentJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        writer.t("date_time_start")
        dateTimeAdapter.n(writer, value_.date_time_start)
        writer.h()
    }
}
