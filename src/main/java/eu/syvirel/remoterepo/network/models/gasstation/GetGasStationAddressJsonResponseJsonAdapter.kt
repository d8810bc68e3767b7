/*
 * Converts GetGasStationAddressJsonResponse to and from an object with one "address" entry.
 * Reading holds the value in addressValue until endObject, then either builds the response or
 * throws. Writing emits the name "address" and then the string through stringAdapter.
 */
package eu.syvirel.remoterepo.network.models.gasstation

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGasStationAddressJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetGasStationAddressJsonResponse>() {
    /**
     * Index 0 from B0 corresponds to "address", the only name here.
     */
    private val options: UC0.a = UC0.a.a("address")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
            L90.a,
            "address")

    override fun c(reader: UC0): GetGasStationAddressJsonResponse {
        var addressValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    // stringAdapter has a non-null type, so a null address throws iQ1.m's result
                    // instead of being stored.
                    addressValue = stringAdapter.c(reader) ?: throw iQ1.m("address",
                            "address", reader)
                }
            }
        }
        reader.endObject()
        // No matching entry leaves addressValue null, so iQ1.g's result is thrown rather than a
        // response built.
        return GetGasStationAddressJsonResponse(
            address = addressValue ?: throw iQ1.g("address", "address", reader)
        )
    }

    override fun n(writer: qD0, `value_`: GetGasStationAddressJsonResponse?) {
        // Null input is refused, and the message points callers to nullSafe() for nullable values.
        if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("address")
        stringAdapter.n(writer, `value_`.address)
        writer.h()
    }

    /**
     * Capacity 54 matches the 21 + 32 + 1 characters of the output.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("GetGasStationAddressJsonResponse")
                .append(')')
        }
}
