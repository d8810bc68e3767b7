/*
 * Converts CarByPlateNumberResponse to and from a keyed object. c loops over the object's entries,
 * collecting the three fields into nullable locals, and builds the response only after endObject;
 * n writes the same three keys back in a fixed order. Both string fields go through stringAdapter,
 * and location_correction is handed to locationCorrectionAdapter. No presence check is made here,
 * so an absent key simply leaves its field null.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class CarByPlateNumberResponseJsonAdapter(
    moshi: HT0
) : XB0<CarByPlateNumberResponse>() {

    private val options: UC0.a = UC0.a.a("car_id",
        "location_correction", "error")

    private val stringAdapter = moshi.b<String>(
        String::class.java, L90.a,
        "car_id")

    private val locationCorrectionAdapter =
        moshi.b<CarByPlateNumberResponse.LocationCorrection>(CarByPlateNumberResponse.LocationCorrection::class.java, L90.a,
            "location_correction")

    override fun c(reader: UC0): CarByPlateNumberResponse {
        reader.beginObject()
        var carId: String? = null
        var locationCorrection: CarByPlateNumberResponse.LocationCorrection? = null
        var error: String? = null
        // Branches 0, 1 and 2 fill car_id, location_correction and error, the same order as the
        // names in options, so both must change together; a repeated key overwrites the earlier
        // value.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> carId = stringAdapter.c(reader)
                1 -> locationCorrection = locationCorrectionAdapter.c(reader)
                2 -> error = stringAdapter.c(reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarByPlateNumberResponse(
            car_id = carId,
            location_correction = locationCorrection,
            error = error
        )
    }

    /**
     * Only a null response is rejected, before anything is written; fields that are themselves
     * null are still passed to their adapters.
     */
    override fun n(writer: qD0, value: CarByPlateNumberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("car_id")
        stringAdapter.n(writer, value.car_id)
        writer.t("location_correction")
        locationCorrectionAdapter.n(writer, value.location_correction)
        writer.t("error")
        stringAdapter.n(writer, value.error)
        writer.h()
    }

    override fun toString(): String = Mq.h(46, "GeneratedJsonAdapter(CarByPlateNumberResponse)")
}
