/*
 * Converts GetRentJsonResponse.GeoInformation to and from JSON. geozone_group_id and cluster_id
 * are required strings that share one adapter. status_panel is an optional nested object,
 * delegated to the adapter that moshi returns for StatusPanel. Reading rejects a null required
 * value as soon as it is read and a missing required key after the object ends. Writing emits all
 * three properties in the order of options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_GeoInformationJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.GeoInformation>() {
    public override fun c(reader: UC0): GetRentJsonResponse.GeoInformation {
        reader.beginObject()
        var geozoneGroupIdValue: String? = null
        var clusterIdValue: String? = null
        var statusPanelValue: GetRentJsonResponse.GeoInformation.StatusPanel? = null
        while (reader.f()) {
            // Indices follow options: 0 geozone_group_id, 1 cluster_id, 2 status_panel; -1 skips
            // unknown names with their values.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    geozoneGroupIdValue = stringAdapter.c(reader)
                    if (geozoneGroupIdValue == null) {
                        // An explicit JSON null for a required id fails here with the exception
                        // built by iQ1.m.
                        throw iQ1.m("geozone_group_id", "geozone_group_id", reader)
                    }
                }
                1 -> {
                    clusterIdValue = stringAdapter.c(reader)
                    if (clusterIdValue == null) {
                        throw iQ1.m("cluster_id", "cluster_id", reader)
                    }
                }
                // status_panel is not checked, so a null value and a missing key both leave it
                // null.
                2 -> statusPanelValue = statusPanelAdapter.c(reader)
            }
        }
        reader.endObject()
        // Required ids that never appeared throw the exception from iQ1.g; only status_panel may
        // still be null.
        return GetRentJsonResponse.GeoInformation(
            geozone_group_id = geozoneGroupIdValue ?: throw iQ1.g(
                "geozone_group_id", "geozone_group_id", reader),
            cluster_id = clusterIdValue ?: throw iQ1.g("cluster_id", "cluster_id",
                reader),
            status_panel = statusPanelValue
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.GeoInformation?) {
        // A null value_ is rejected with a message pointing to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("geozone_group_id")
        stringAdapter.n(writer, value_.geozone_group_id)
        writer.t("cluster_id")
        stringAdapter.n(writer, value_.cluster_id)
        writer.t("status_panel")
        statusPanelAdapter.n(writer, value_.status_panel)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("geozone_group_id", "cluster_id",
        "status_panel")

    /**
     * Serves both geozone_group_id and cluster_id; the name argument only labels the lookup.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "geozone_group_id")

    private val statusPanelAdapter: XB0<GetRentJsonResponse.GeoInformation.StatusPanel> =
        moshi.b(GetRentJsonResponse.GeoInformation.StatusPanel::class.java, emptySet(),
            "status_panel")

    /**
     * 56 = 21 prefix characters + 34 for the class name + 1.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.GeoInformation").append(')') }

}
