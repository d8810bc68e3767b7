/*
 * Converts GetRefillJsonResponse.Refill to and from a JSON object with eleven keys. One field
 * adapter per value type is looked up from moshi at construction and reused on every call. Method
 * c collects each key into a nullable local, then builds the Refill and throws for any required
 * field that is missing. Method n writes all eleven keys in the order of options.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/** JSON adapter for [GetRefillJsonResponse.Refill]. */
class GetRefillJsonResponse_RefillJsonAdapter(
    moshi: HT0
) : XB0<GetRefillJsonResponse.Refill>() {
    /**
     * A name's position in this list is its case number in c. Inserting or reordering a name
     * shifts every later case, and the when branches must be changed to match.
     */
    private val options: UC0.a = UC0.a.a(
        "id",
        "status",
        "card_pin",
        "fuel_type",
        "count_to_refill",
        "highlight_count",
        "gas_station",
        "refilling_mode",
        "code",
        "instruction",
        "article_url"
    )

    /**
     * This adapter is shared by six required string fields: id, status, card_pin, fuel_type,
     * instruction and article_url.
     */
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, emptySet(), "id")

    /**
     * javaPrimitiveType is non-null for Int and Boolean, so the !! here and in booleanAdapter does
     * not throw.
     */
    private val intAdapter: XB0<Int> =
        moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "count_to_refill")

    private val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "highlight_count")

    private val gasStationAdapter: XB0<GetRefillJsonResponse.Refill.GasStation> =
        moshi.b(GetRefillJsonResponse.Refill.GasStation::class.java, emptySet(), "gas_station")

    /**
     * This uses the same String class as stringAdapter, but it is typed nullable and its result is
     * never checked. So refilling_mode may be null or absent without failing.
     */
    private val nullableStringAdapter: XB0<String?> =
        moshi.b(String::class.java, emptySet(), "refilling_mode")

    /**
     * The result is stored without a null check, so a null or missing code leaves code_ null.
     */
    private val codeAdapter: XB0<GetRefillJsonResponse.Refill.Code?> =
        moshi.b(GetRefillJsonResponse.Refill.Code::class.java, emptySet(), "code")

    override fun c(reader: UC0): GetRefillJsonResponse.Refill {
        reader.beginObject()
        // Every local starts as null. After the loop, null means the key was never seen, or, for
        // refilling_mode and code only, that it was given as null.
        var id_: String? = null
        var status_: String? = null
        var cardPin_: String? = null
        var fuelType_: String? = null
        var countToRefill_: Int? = null
        var highlightCount_: Boolean? = null
        var gasStation_: GetRefillJsonResponse.Refill.GasStation? = null
        var refillingMode_: String? = null
        var code_: GetRefillJsonResponse.Refill.Code? = null
        var instruction_: String? = null
        var articleUrl_: String? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value. A required
        // key given as null fails at once through iQ1.m, before the rest of the object is read.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> id_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)
                1 -> status_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("status", "status", reader)
                2 -> cardPin_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("card_pin", "card_pin", reader)
                3 -> fuelType_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("fuel_type", "fuel_type", reader)
                4 -> countToRefill_ = intAdapter.c(reader)
                    ?: throw iQ1.m("count_to_refill", "count_to_refill", reader)
                5 -> highlightCount_ = booleanAdapter.c(reader)
                    ?: throw iQ1.m("highlight_count", "highlight_count", reader)
                6 -> gasStation_ = gasStationAdapter.c(reader)
                    ?: throw iQ1.m("gas_station", "gas_station", reader)
                7 -> refillingMode_ = nullableStringAdapter.c(reader)
                8 -> code_ = codeAdapter.c(reader)
                9 -> instruction_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("instruction", "instruction", reader)
                10 -> articleUrl_ = stringAdapter.c(reader)
                    ?: throw iQ1.m("article_url", "article_url", reader)
                -1 -> {
                    // B0 returns -1 for a key that matches none of the options. Its value is
                    // skipped, so extra keys in the reply do not fail the read.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order. For example, for {} the exception comes from
        // the id check, and none of the later fields are checked.
        return GetRefillJsonResponse.Refill(
            id = id_ ?: throw iQ1.g("id", "id", reader),
            status = status_ ?: throw iQ1.g("status", "status", reader),
            card_pin = cardPin_ ?: throw iQ1.g("card_pin", "card_pin", reader),
            fuel_type = fuelType_ ?: throw iQ1.g("fuel_type", "fuel_type", reader),
            count_to_refill = countToRefill_ ?: throw iQ1.g("count_to_refill", "count_to_refill", reader),
            highlight_count = highlightCount_ ?: throw iQ1.g("highlight_count", "highlight_count", reader),
            gas_station = gasStation_ ?: throw iQ1.g("gas_station", "gas_station", reader),
            refilling_mode = refillingMode_,
            code = code_,
            instruction = instruction_ ?: throw iQ1.g("instruction", "instruction", reader),
            article_url = articleUrl_ ?: throw iQ1.g("article_url", "article_url", reader)
        )
    }

    /**
     * All eleven keys are passed to t, including refilling_mode and code when they are null. Each
     * value goes through the same adapter that c uses for that key.
     */
    override fun n(writer: qD0, value_: GetRefillJsonResponse.Refill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id"); stringAdapter.n(writer, value_.id)
        writer.t("status"); stringAdapter.n(writer, value_.status)
        writer.t("card_pin"); stringAdapter.n(writer, value_.card_pin)
        writer.t("fuel_type"); stringAdapter.n(writer, value_.fuel_type)
        writer.t("count_to_refill"); intAdapter.n(writer, value_.count_to_refill)
        writer.t("highlight_count"); booleanAdapter.n(writer, value_.highlight_count)
        writer.t("gas_station"); gasStationAdapter.n(writer, value_.gas_station)
        writer.t("refilling_mode"); nullableStringAdapter.n(writer, value_.refilling_mode)
        writer.t("code"); codeAdapter.n(writer, value_.code)
        writer.t("instruction"); stringAdapter.n(writer, value_.instruction)
        writer.t("article_url"); stringAdapter.n(writer, value_.article_url)
        writer.h()
    }

    /**
     * The capacity 50 is 21 for "GeneratedJsonAdapter(", plus 28 for
     * "GetRefillJsonResponse.Refill", plus 1 for ")".
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(GetRefillJsonResponse.Refill)") }
}
