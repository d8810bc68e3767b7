/*
 * Converts between a JSON object with "rents" and "meta" keys and GetHistoryJsonResponse, handing
 * each value to a nested adapter, one for a list of Ride and one for Meta. Reading in c walks the
 * object once, keeps the last value seen for each key, skips any key outside options, and builds
 * the response only when both fields were found. Writing in n emits both keys in the same order
 * through the same nested adapters.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Meta
import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetHistoryJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetHistoryJsonResponse>() {
    /**
     * Positions here match the when branches in c: 0 is "rents" and 1 is "meta", so reordering
     * this list means renumbering those branches.
     */
    private val options = UC0.a.a("rents", "meta")
    /**
     * Requested with the type TL1.d builds from List and Ride, rather than with List::class.java
     * alone, so Ride is part of the lookup.
     */
    private val rentsAdapter: XB0<List<Ride>> = moshi.b(
        TL1.d(
            List::class.java,
            Ride::class.java,
        ),
        emptySet(),
        "rents",
    )
    private val metaAdapter: XB0<Meta> = moshi.b(
        Meta::class.java,
        emptySet(),
        "meta",
    )

    override fun c(reader: UC0): GetHistoryJsonResponse {
        var rents: List<Ride>? = null
        var metaValue: Meta? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    rents = rentsAdapter.c(reader)
                    // A rents value that comes back null throws at once, inside the loop; a key
                    // that never appears is caught by the check after endObject instead.
                    if (rents == null) {
                        throw iQ1.m("rents", "rents", reader)
                    }
                }

                1 -> {
                    metaValue = metaAdapter.c(reader)
                    if (metaValue == null) {
                        throw iQ1.m("meta", "meta", reader)
                    }
                }

                -1 -> {
                    // Keys not in options land here and are passed over, so an extra field in the
                    // object does not fail the read.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked again after the object ends because a missing key never enters its branch and
        // leaves the variable null; this path uses iQ1.g rather than iQ1.m, so the two cases raise
        // different errors.
        if (rents == null) {
            throw iQ1.g("rents", "rents", reader)
        }
        if (metaValue == null) {
            throw iQ1.g("meta", "meta", reader)
        }

        return GetHistoryJsonResponse(
            rentList = rents,
            metadata = metaValue,
        )
    }

    override fun n(
        writer: qD0,
        value: GetHistoryJsonResponse?,
    ) {
        // The throw comes before writer.c, so a null response writes nothing at all.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("rents")
        rentsAdapter.n(writer, value.rentList)
        writer.t("meta")
        metaAdapter.n(writer, value.metadata)
        writer.h()
    }

    override fun toString(): String = Mq.h(44, "GeneratedJsonAdapter(GetHistoryJsonResponse)")
}
