/*
 * Turns a JSON object with name, corporate_id and car_models into a RadarContext and back. The
 * name and car_models keys are required and may not be null, corporate_id is optional, and unknown
 * keys are skipped. The car_models array is passed whole to a delegate requested for a list of
 * CarFilterModel. Writing emits the three keys in the order of names.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.io.IOException

class GetRadarContextJsonResponse_RadarContextJsonAdapter(
    moshi: HT0,
) : XB0<GetRadarContextJsonResponse.RadarContext>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers matched in c.
     */
    private val names: UC0.a = UC0.a.a("name", "corporate_id", "car_models")

    private val nameAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "name")

    private val corporateIdAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "corporate_id")

    private val carModelsAdapter: XB0<List<GetRadarContextJsonResponse.RadarContext.CarFilterModel>> =
        moshi.b(
            TL1.d(List::class.java, GetRadarContextJsonResponse.RadarContext.CarFilterModel::class.java),
            L90.a,
            "car_models"
        )

    @Throws(IOException::class)
    override fun c(reader: UC0): GetRadarContextJsonResponse.RadarContext {
        reader.beginObject()

        var nameValue: String? = null
        var corporateIdValue: String? = null
        var carModelsValue: List<GetRadarContextJsonResponse.RadarContext.CarFilterModel>? = null

        while (reader.f()) {
            when (reader.B0(names)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    nameValue = nameAdapter.c(reader)
                    if (nameValue == null) {
                        throw iQ1.m("name", "name", reader)
                    }
                }

                1 -> {
                    // No null check, so corporate_id may be absent or JSON null and the field
                    // stays null.
                    corporateIdValue = corporateIdAdapter.c(reader)
                }

                2 -> {
                    carModelsValue = carModelsAdapter.c(reader)
                    // Only a null result fails; an empty array passes, so a context may carry zero
                    // car models.
                    if (carModelsValue == null) {
                        throw iQ1.m("car_models", "car_models", reader)
                    }
                }
            }
        }

        reader.endObject()

        // The name key is checked before car_models, so an object missing both reports name.
        if (nameValue == null) {
            throw iQ1.g("name", "name", reader)
        }
        if (carModelsValue == null) {
            throw iQ1.g("car_models", "car_models", reader)
        }

        return GetRadarContextJsonResponse.RadarContext(
            nameValue = nameValue,
            corporateIdValue = corporateIdValue,
            carModelsValue = carModelsValue
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, value_: GetRadarContextJsonResponse.RadarContext?) {
        if (value_ == null) {
            // A null input is rejected with a NullPointerException instead of being written as
            // JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.t("name")
        nameAdapter.n(writer, value_.nameValue)

        writer.t("corporate_id")
        // The corporate_id key is written even when its value is null.
        corporateIdAdapter.n(writer, value_.corporateIdValue)

        writer.t("car_models")
        carModelsAdapter.n(writer, value_.carModelsValue)

        writer.h()
    }

    override fun toString(): String =
        Mq.h(62, "GeneratedJsonAdapter(GetRadarContextJsonResponse.RadarContext)")
}
