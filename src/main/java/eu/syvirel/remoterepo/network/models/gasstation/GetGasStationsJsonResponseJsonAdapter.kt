/*
 * Converts GetGasStationsJsonResponse to and from an object whose only read entry is
 * "gas_stations". The whole list is handled by gasStationsAdapter, so this class never touches
 * individual stations. Reading stores the list until endObject and fails if it is null or absent.
 * Writing emits the name and then hands the list to the same adapter.
 */
package eu.syvirel.remoterepo.network.models.gasstation

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGasStationsJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetGasStationsJsonResponse>() {
    private val options: UC0.a = UC0.a.a("gas_stations")

    /**
     * TL1.d is given List::class.java and GasStation::class.java, the same element type that the
     * gas_stations field declares.
     */
    private val gasStationsAdapter: XB0<List<GetGasStationsJsonResponse.GasStation>> =
        moshi.b<List<GetGasStationsJsonResponse.GasStation>>(TL1.d(List::class.java,
            GetGasStationsJsonResponse.GasStation::class.java),
            L90.a,
            "gas_stations")

    override fun c(reader: UC0): GetGasStationsJsonResponse {
        var gasStationsValue: List<GetGasStationsJsonResponse.GasStation>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from gasStationsAdapter throws iQ1.m's result. An empty list
                    // is not null and is kept.
                    gasStationsValue = gasStationsAdapter.c(reader) ?: throw iQ1.m("gas_stations",
                            "gas_stations",
                            reader)
                }
            }
        }
        reader.endObject()
        // gas_stations is the only constructor parameter, so it is passed by position, and a
        // missing entry throws iQ1.g's result.
        return GetGasStationsJsonResponse(gasStationsValue
            ?: throw iQ1.g("gas_stations", "gas_stations", reader))
    }

    override fun n(writer: qD0, `value_`: GetGasStationsJsonResponse?) {
        if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("gas_stations")
        gasStationsAdapter.n(writer, `value_`.gas_stations)
        writer.h()
    }

    /**
     * 48 = 21 + 26 + 1 characters.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetGasStationsJsonResponse")
                .append(')')
        }
}
