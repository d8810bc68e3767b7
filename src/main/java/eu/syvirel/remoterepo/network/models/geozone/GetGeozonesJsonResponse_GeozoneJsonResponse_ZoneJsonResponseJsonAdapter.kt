/*
 * Converts a zone object to and from a JSON object with seven keys. Reading walks the object once,
 * keeps each recognised value in a local and skips keys it does not know. The zone is built only
 * after the object closes, so required fields are checked there. Writing emits all seven keys in
 * the fixed order of options. Nested paid_finishing values go through their own adapter, and
 * geo_json goes through one requested with a qualifier.
 */
package eu.syvirel.remoterepo.network.models.geozone

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81

class GetGeozonesJsonResponse_GeozoneJsonResponse_ZoneJsonResponseJsonAdapter(moshi: HT0) : XB0<ZoneJsonResponse>() {


    /**
     * The order of this list fixes the branch numbers in c: id is 0 and paid_finishing is 6.
     * Reordering the list without renumbering the branches would store values in the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("id", "name", "short_name", "description", "icon", "geo_json", "paid_finishing")

    private val idAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "id")

    /**
     * Shared by name, short_name, description and icon, all of them nullable. It is requested for
     * the same String class as idAdapter, so a non-null id is enforced only by the checks in c.
     */
    private val nameAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "name")

    /**
     * geo_json is resolved through the adapter registered for s81 under the JsonableData
     * qualifier, not through an unqualified one.
     */
    private val geoJsonAdapter: XB0<s81?> =
        moshi.b(s81::class.java, setOf(eu.syvirel.remoterepo.network.qualifier.JsonableData(type = s81::class)), "geo_json")

    private val paidFinishingAdapter: XB0<ZoneJsonResponse.PaidFinishing?> =
        moshi.b(ZoneJsonResponse.PaidFinishing::class.java, emptySet(), "paid_finishing")



    override fun n(writer: qD0, value_: ZoneJsonResponse?) {
        // A null zone is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("id")
        this.idAdapter.n(writer, value_.idValue)
        writer.t("name")
        this.nameAdapter.n(writer, value_.nameValue)
        writer.t("short_name")
        this.nameAdapter.n(writer, value_.shortNameValue)
        writer.t("description")
        this.nameAdapter.n(writer, value_.descriptionText)
        writer.t("icon")
        this.nameAdapter.n(writer, value_.iconValue)
        writer.t("geo_json")
        this.geoJsonAdapter.n(writer, value_.geoJsonData)
        writer.t("paid_finishing")
        this.paidFinishingAdapter.n(writer, value_.paidFinishingValue)
        writer.h()
    }

    override fun c(reader: UC0): ZoneJsonResponse {
        reader.beginObject()

        var idValue: String? = null
        var nameValue: String? = null
        var shortNameValue: String? = null
        var descriptionText: String? = null
        var iconValue: String? = null
        var geoJsonData: s81? = null
        var paidFinishingValue: ZoneJsonResponse.PaidFinishing? = null

        // Only id and geo_json are required, and each has two points of failure. A JSON null
        // throws at once via iQ1.m, while a key that never appears throws after endObject via
        // iQ1.g. Example: {"name":"A"} reads without error, then construction fails on id because
        // id is checked first.
        while (reader.f()) {
            when (reader.B0(this.options)) {
                -1 -> {
                    // Keys not listed in options land here and their value is skipped, so extra
                    // fields are ignored.
                    reader.F0()
                    reader.skipValue()
                }
                0 -> idValue = this.idAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)
                1 -> nameValue = this.nameAdapter.c(reader)
                2 -> shortNameValue = this.nameAdapter.c(reader)
                3 -> descriptionText = this.nameAdapter.c(reader)
                4 -> iconValue = this.nameAdapter.c(reader)
                5 -> geoJsonData = this.geoJsonAdapter.c(reader)
                    ?: throw iQ1.m("geo_json", "geo_json", reader)
                // paid_finishing may be absent or null; the zone is then built without it.
                6 -> paidFinishingValue = this.paidFinishingAdapter.c(reader)

            }
        }
        reader.endObject()

        return ZoneJsonResponse(
            idValue = idValue ?: throw iQ1.g("id", "id", reader),
            nameValue = nameValue,
            shortNameValue = shortNameValue,
            descriptionText = descriptionText,
            iconValue = iconValue,
            geoJsonData = geoJsonData ?: throw iQ1.g("geo_json", "geo_json", reader),
            paidFinishingValue = paidFinishingValue
        )
    }

    /**
     * 82 is the exact length: 21 for the prefix, 60 for the dotted type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse").append(')')
    }
}
