/*
 * Reads and writes GetFineJsonResponse as a JSON object with ten keys. The constructor obtains one
 * adapter per distinct value kind from moshi, and c and n reuse each across fields of that kind.
 * typeAdapter serves type and comment, amountAdapter serves amount and commission, and
 * subTypeTranslateAdapter serves the three nullable strings. c fills nullable locals in any key
 * order and checks the required ones only after endObject. n writes all ten keys in declaration
 * order, passing nullable values on unchanged.
 */
package eu.syvirel.remoterepo.network.models.fine

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0

class GetFineJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetFineJsonResponse>() {
    /**
     * Positions here fix the branch numbers in c, from 0 for type up to 9 for external_id, so
     * inserting a name shifts every later branch.
     */
    private val propertyOptions: UC0.a =
        UC0.a.a("type", "fined_at", "sub_type_translate", "comment", "amount", "commission",
            "car", "rent", "resolution_number", "external_id")
    private val typeAdapter: XB0<String> =
        moshi.b(String::class.java, emptySet(), "type")
    /**
     * The qualifier set holds the same yyyyMMddHHmmss annotation as the fined_at property, so the
     * request to moshi.b matches that declaration rather than a plain kJ0.
     */
    private val finedAtAdapter: XB0<kJ0?> =
        moshi.b(kJ0::class.java, setOf(LocalDateTimeFormattable(format = LocalDateTimeFormattable
            .DateTimeFormat.yyyyMMddHHmmss)), "fined_at")
    private val subTypeTranslateAdapter: XB0<String?> =
        moshi.b(String::class.java, emptySet(), "sub_type_translate")
    /**
     * This is requested with Double's primitive class and is reused for commission, so both
     * numbers go through one adapter.
     */
    private val amountAdapter: XB0<Double> =
        moshi.b(Double::class.javaPrimitiveType, emptySet(), "amount")
    private val carAdapter: XB0<GetFineJsonResponse.CarJsonResponse> =
        moshi.b(GetFineJsonResponse.CarJsonResponse::class.java, emptySet(), "car")
    private val rentAdapter: XB0<GetFineJsonResponse.RentJsonResponse> =
        moshi.b(GetFineJsonResponse.RentJsonResponse::class.java, emptySet(), "rent")

    public override fun c(reader: UC0): GetFineJsonResponse {
        // All ten locals start null. For the six required fields, null after the loop means the
        // key was absent; a repeated key keeps its last value.
        var type: String? = null
        var finedAt: kJ0? = null
        var subTypeTranslate: String? = null
        var comment: String? = null
        var amount: Double? = null
        var commission: Double? = null
        var car: GetFineJsonResponse.CarJsonResponse? = null
        var rent: GetFineJsonResponse.RentJsonResponse? = null
        var resolutionNumber: String? = null
        var externalId: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(propertyOptions)) {
                // Name not among the options: skip it and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> type = typeAdapter.c(reader)
                    ?: throw iQ1.m("type", "type", reader)
                // The nullable fields at indexes 1, 2, 8 and 9 take their adapter's result without
                // a check, and stay null if their key is absent.
                1 -> finedAt = finedAtAdapter.c(reader)
                2 -> subTypeTranslate = subTypeTranslateAdapter.c(reader)
                // comment reuses typeAdapter because both are non-null strings; a null result
                // still throws, naming comment.
                3 -> comment = typeAdapter.c(reader)
                    ?: throw iQ1.m("comment", "comment", reader)
                4 -> amount = amountAdapter.c(reader)
                    ?: throw iQ1.m("amount", "amount", reader)
                5 -> commission = amountAdapter.c(reader)
                    ?: throw iQ1.m("commission", "commission", reader)
                // car and rent are read by their own nested adapters; a null result from either
                // throws at once.
                6 -> car = carAdapter.c(reader)
                    ?: throw iQ1.m("car", "car", reader)
                7 -> rent = rentAdapter.c(reader)
                    ?: throw iQ1.m("rent", "rent", reader)
                // resolution_number and external_id share the nullable string adapter of
                // sub_type_translate.
                8 -> resolutionNumber = subTypeTranslateAdapter.c(reader)
                9 -> externalId = subTypeTranslateAdapter.c(reader)
            }
        }
        reader.endObject()
        // Required checks run in constructor argument order, so if both car and rent are absent
        // the car error is thrown. An object holding only type, comment, amount, commission, car
        // and rent builds a fine whose fined_at, sub_type_translate, resolution_number and
        // external_id are null.
        return GetFineJsonResponse(
            type = type ?: throw iQ1.g("type", "type", reader),
            fined_at = finedAt,
            sub_type_translate = subTypeTranslate,
            comment = comment ?: throw iQ1.g("comment", "comment", reader),
            amount = amount ?: throw iQ1.g("amount", "amount", reader),
            commission = commission ?: throw iQ1.g("commission", "commission", reader),
            car = car ?: throw iQ1.g("car", "car", reader),
            rent = rent ?: throw iQ1.g("rent", "rent", reader),
            resolution_number = resolutionNumber,
            external_id = externalId
        )
    }

    public override fun n(writer: qD0, value_: GetFineJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each through the same adapter c uses for it.
        writer.c()
        writer.t("type")
        typeAdapter.n(writer, value_.type)
        writer.t("fined_at")
        finedAtAdapter.n(writer, value_.fined_at)
        writer.t("sub_type_translate")
        subTypeTranslateAdapter.n(writer, value_.sub_type_translate)
        writer.t("comment")
        typeAdapter.n(writer, value_.comment)
        writer.t("amount")
        amountAdapter.n(writer, value_.amount)
        writer.t("commission")
        amountAdapter.n(writer, value_.commission)
        writer.t("car")
        carAdapter.n(writer, value_.car)
        writer.t("rent")
        rentAdapter.n(writer, value_.rent)
        writer.t("resolution_number")
        subTypeTranslateAdapter.n(writer, value_.resolution_number)
        writer.t("external_id")
        subTypeTranslateAdapter.n(writer, value_.external_id)
        writer.h()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(GetFineJsonResponse)".repeat(1)
    }
}
