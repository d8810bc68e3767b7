/*
 * Converts a JSON object to a PostCarLocationCorrectionJsonRequest and back. latitude and
 * longitude share one primitive-double adapter and are required. rent_id is optional and stays
 * null when absent or null. Writing emits all three keys in fieldOptions order and passes rent_id
 * to stringAdapter whether or not it is null.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostCarLocationCorrectionJsonRequestJsonAdapter(moshi: HT0) : XB0<PostCarLocationCorrectionJsonRequest>() {
    /**
     * The branch numbers in c follow this order, so latitude is 0, longitude 1 and rent_id 2.
     */
    private val fieldOptions: UC0.a = UC0.a.a("latitude", "longitude", "rent_id")
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!, L90.a, "latitude")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "rent_id")
    override fun c(reader: UC0): PostCarLocationCorrectionJsonRequest {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        var rentId: String? = null
        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                -1 -> {
                    // An unknown name has its value skipped and never fails the parse.
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    latitude = doubleAdapter.c(reader)
                    // An explicit null coordinate throws at once, before the rest of the object is
                    // read.
                    if (latitude == null) {
                        throw iQ1.m("latitude", "latitude", reader)
                    }
                }
                1 -> {
                    longitude = doubleAdapter.c(reader)
                    if (longitude == null) {
                        throw iQ1.m("longitude", "longitude", reader)
                    }
                }
                2 -> rentId = stringAdapter.c(reader)
            }
        }
        reader.endObject()
        // A null here means the key was absent. For example, a body with a latitude and a rent_id
        // but no longitude passes this check and throws at the longitude check.
        if (latitude == null) {
            throw iQ1.g("latitude", "latitude", reader)
        }
        // latitude is copied into a non-null local, while longitude is smart-cast after its check;
        // both reach the constructor as plain doubles.
        val latitudeValue: Double = latitude
        if (longitude == null) {
            throw iQ1.g("longitude", "longitude", reader)
        }
        return PostCarLocationCorrectionJsonRequest(latitudeValue, longitude, rentId)
    }

    override fun n(writer: qD0, value: PostCarLocationCorrectionJsonRequest?) {
        // A null request throws instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("latitude")
        doubleAdapter.n(writer, value.latitude)
        writer.t("longitude")
        doubleAdapter.n(writer, value.longitude)
        writer.t("rent_id")
        stringAdapter.n(writer, value.rent_id)
        writer.h()
    }

    override fun toString(): String = Mq.h(58, "GeneratedJsonAdapter(PostCarLocationCorrectionJsonRequest)")
}
