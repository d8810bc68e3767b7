/*
 * Converts a paid finishing to and from a JSON object holding a single required description key.
 * Both directions hand the nested value to the description adapter. Reading ignores every other
 * key and builds the result only after the object closes.
 */
package eu.syvirel.remoterepo.network.models.geozone

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse
import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse.PaidFinishing
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetGeozonesJsonResponse_GeozoneJsonResponse_ZoneJsonResponse_PaidFinishingJsonAdapter(moshi: HT0) :
    XB0<ZoneJsonResponse.PaidFinishing>() {


    /**
     * The single option means branch 0 is description and every other key takes the -1 branch.
     */
    private val options: UC0.a = UC0.a.a("description")

    private val descriptionAdapter: XB0<PaidFinishing.Description?> =
        moshi.b(PaidFinishing.Description::class.java, emptySet(), "description")

    override fun n(writer: qD0, value_: PaidFinishing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("description")
        this.descriptionAdapter.n(writer, value_.descriptionValue)
        writer.h()
    }

    override fun c(reader: UC0): PaidFinishing {
        reader.beginObject()

        var descriptionValue: PaidFinishing.Description? = null

        // A null description throws inside the loop and a missing one throws after endObject, so a
        // returned PaidFinishing always has a description.
        while (reader.f()) {
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> descriptionValue = this.descriptionAdapter.c(reader)
                    ?: throw iQ1.m("description", "description", reader)
            }
        }
        reader.endObject()

        return PaidFinishing(
            descriptionValue = descriptionValue ?: throw iQ1.g("description", "description", reader)
        )
    }

    /**
     * 96 is the exact length: 21 for the prefix, 74 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(96) {
            append("GeneratedJsonAdapter(").append("GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse.PaidFinishing").append(')')
        }
    }
}
