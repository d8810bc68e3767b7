/*
 * Converts one GetGasStationsJsonResponse.GasStation to and from an object with seven named
 * entries. Reading holds every field in a nullable local while it dispatches on the index into
 * options. After endObject it checks that each required field was seen before it builds the
 * record. stringAdapter handles the four non-null strings, doubleAdapter handles both coordinates
 * and nullableStringAdapter handles img_url. Writing emits all seven names in options order, each
 * followed by its value.
 */
package eu.syvirel.remoterepo.network.models.gasstation

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGasStationsJsonResponse_GasStationJsonAdapter(
    moshi: HT0,
) : XB0<GetGasStationsJsonResponse.GasStation>() {
    /**
     * Each name's position here is the case number handled in c, for example "latitude" is 3 and
     * "img_url" is 5. Reordering this list without changing the when branches would store values
     * in the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("id", "brand_name", "address", "latitude",
            "longitude", "img_url", "payment_method")

    /**
     * Requested with the name "id" but shared by id, brand_name, address and payment_method, all
     * of which are non-null.
     */
    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
            L90.a,
            "id")

    /**
     * Looked up with the primitive double class and shared by latitude and longitude.
     */
    private val doubleAdapter: XB0<Double> = moshi.b<Double>(Double::class.javaPrimitiveType!!,
            L90.a,
            "latitude")

    /**
     * Typed String? so that a null img_url is stored rather than rejected.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b<String?>(String::class.java,
            L90.a,
            "img_url")

    override fun c(reader: UC0): GetGasStationsJsonResponse.GasStation {
        var idValue: String? = null
        var brandNameValue: String? = null
        var addressValue: String? = null
        var latitudeValue: Double? = null
        var longitudeValue: Double? = null
        var imgUrlValue: String? = null
        var paymentMethodValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    idValue = stringAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                }

                1 -> {
                    brandNameValue = stringAdapter.c(reader) ?: throw iQ1.m("brand_name", "brand_name",
                            reader)
                }

                2 -> {
                    addressValue = stringAdapter.c(reader) ?: throw iQ1.m("address", "address",
                            reader)
                }

                3 -> {
                    latitudeValue = doubleAdapter.c(reader) ?: throw iQ1.m("latitude", "latitude",
                            reader)
                }

                4 -> {
                    longitudeValue = doubleAdapter.c(reader) ?: throw iQ1.m("longitude", "longitude",
                            reader)
                }

                // This is the only branch without a throw. A null img_url is kept, and an absent
                // one leaves imgUrlValue null.
                5 -> imgUrlValue = nullableStringAdapter.c(reader)
                6 -> {
                    paymentMethodValue = stringAdapter.c(reader)
                            ?: throw iQ1.m("payment_method","payment_method", reader)
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in written order, so if both id and address are missing,
        // the id error is thrown first.
        return GetGasStationsJsonResponse.GasStation(id = idValue ?: throw iQ1.g("id",
            "id",
            reader), brand_name = brandNameValue
            ?: throw iQ1.g("brand_name", "brand_name", reader), address = addressValue
            ?: throw iQ1.g("address", "address", reader), latitude = latitudeValue
            ?: throw iQ1.g("latitude", "latitude", reader), longitude = longitudeValue
            ?: throw iQ1.g("longitude", "longitude", reader), img_url = imgUrlValue,
                payment_method = paymentMethodValue
                        ?: throw iQ1.g("payment_method", "payment_method", reader))
    }

    override fun n(writer: qD0, `value_`: GetGasStationsJsonResponse.GasStation?) {
        if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, `value_`.id)
        writer.t("brand_name")
        stringAdapter.n(writer, `value_`.brand_name)
        writer.t("address")
        stringAdapter.n(writer, `value_`.address)
        writer.t("latitude")
        doubleAdapter.n(writer, `value_`.latitude)
        writer.t("longitude")
        doubleAdapter.n(writer, `value_`.longitude)
        writer.t("img_url")
        // The img_url name is written even when the value is null.
        nullableStringAdapter.n(writer, `value_`.img_url)
        writer.t("payment_method")
        stringAdapter.n(writer, `value_`.payment_method)
        writer.h()
    }

    /**
     * 59 = 21 + 37 + 1 characters.
     */
    public override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("GetGasStationsJsonResponse.GasStation")
                .append(')')
        }
}
