/*
 * Converts one toll-road driving item between JSON and TollRoadDrivingJsonResponse. Three adapters
 * are set up once: a string adapter shared by id and name, a nullable string adapter for
 * description, and a double adapter for amount. Reading accepts the keys in any order and skips
 * unknown ones. Description may be null or absent, but id, name and amount must be present and
 * non-null. Writing emits all four keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.tollroads

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetTollRoadsDrivingsJsonResponse_TollRoadDrivingJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse>() {
    private val options: UC0.a = UC0.a.a("id", "name", "description", "amount")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")
    /**
     * Description gets its own nullable adapter, so a JSON null is accepted for it instead of
     * being treated as an error.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "description")
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.java, L90.a, "amount")

    public override fun c(reader: UC0): GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        // Amount is held as a nullable Double so that null can mark a key not yet seen, which a
        // plain double could not do.
        var amount: Double? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.c(reader)
                    if (id == null) {
                        throw iQ1.m("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.c(reader)
                    if (name == null) {
                        throw iQ1.m("name", "name", reader)
                    }
                }

                // There is no check here, so an explicit null and an absent key both leave
                // description null.
                2 -> description = nullableStringAdapter.c(reader)

                3 -> {
                    // A present amount whose value comes back null fails immediately, and a
                    // missing one is caught after the loop.
                    amount = doubleAdapter.c(reader)
                    if (amount == null) {
                        throw iQ1.m("amount", "amount", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Description is deliberately not checked, so {"id":"1","name":"A","amount":2.5} builds an
        // item whose description is null.
        if (id == null) {
            throw iQ1.g("id", "id", reader)
        }
        if (name == null) {
            throw iQ1.g("name", "name", reader)
        }
        if (amount == null) {
            throw iQ1.g("amount", "amount", reader)
        }
        // Reaching this line means id, name and amount have all passed their null checks, so only
        // description can be null here.
        return GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse(id, name, description, amount)
    }

    /**
     * A null item is refused, so a list holding null elements cannot be written through this
     * adapter.
     */
    public override fun n(writer: qD0, value_: GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("name")
        stringAdapter.n(writer, value_.name)
        writer.t("description")
        // Description is written through the nullable adapter, because its value may be null.
        nullableStringAdapter.n(writer, value_.description)
        writer.t("amount")
        doubleAdapter.n(writer, value_.amount)
        writer.h()
    }

    public override fun toString(): String {
        return Mq.h(82, "GeneratedJsonAdapter(GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse)")
    }
}
