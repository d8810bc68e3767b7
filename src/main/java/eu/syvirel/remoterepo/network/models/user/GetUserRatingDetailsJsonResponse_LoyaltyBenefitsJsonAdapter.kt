/*
 * Converts the loyalty-benefits part of the user rating details response between JSON objects and
 * GetUserRatingDetailsJsonResponse.LoyaltyBenefits. Reading goes through the object key by key and
 * stores each value in a local variable, using adapters built once in the constructor. After the
 * object ends it checks that the required fields were set. title, subtitle and left_block must be
 * present and non-null, while right_block may be missing or null. Writing emits all four keys in
 * the order of options.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_LoyaltyBenefitsJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.LoyaltyBenefits>() {

    /**
     * The order of these names matches the branch numbers in c, so 0 is title and 3 is
     * right_block; reordering the list without the branches would send values to the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("title", "subtitle", "left_block", "right_block")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")
    /**
     * The left and right adapters are requested for the same Block class and differ only in the
     * name passed.
     */
    private val leftBlockAdapter: XB0<GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block> =
        moshi.b(GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block::class.java, L90.a, "left_block")
    private val rightBlockAdapter: XB0<GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block> =
        moshi.b(GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block::class.java, L90.a, "right_block")

    /**
     * A key that appears twice keeps its later value, because each branch just reassigns. Example:
     * {"title":"A","subtitle":"B","left_block":{…}} returns an object whose rightBlockValue is
     * null.
     */
    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.LoyaltyBenefits {
        jsonReader.beginObject()
        var titleValue: String? = null
        var subtitleValue: String? = null
        var leftBlockValue: GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block? = null
        var rightBlockValue: GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // A -1 result is a key not listed in options; it is passed over, so extra
                    // fields do not end the read.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                0 -> {
                    titleValue = stringAdapter.c(jsonReader)
                    // A key that is present with an explicit null fails here through iQ1.m, before
                    // the rest of the object is read.
                    if (titleValue == null) {
                        throw iQ1.m("title", "title", jsonReader)
                    }
                }
                1 -> {
                    subtitleValue = stringAdapter.c(jsonReader)
                    if (subtitleValue == null) {
                        throw iQ1.m("subtitle", "subtitle", jsonReader)
                    }
                }
                2 -> {
                    leftBlockValue = leftBlockAdapter.c(jsonReader)
                    if (leftBlockValue == null) {
                        throw iQ1.m("left_block", "left_block", jsonReader)
                    }
                }
                // right_block is the only optional field: it has no null check, so a missing or
                // null value leaves it null.
                3 -> rightBlockValue = rightBlockAdapter.c(jsonReader)
            }
        }
        jsonReader.endObject()
        // Keys that never appeared are caught only after endObject, through iQ1.g rather than
        // iQ1.m, so a missing key and a null value raise different errors.
        if (titleValue == null) throw iQ1.g("title", "title", jsonReader)
        if (subtitleValue == null) throw iQ1.g("subtitle", "subtitle", jsonReader)
        if (leftBlockValue == null) throw iQ1.g("left_block", "left_block", jsonReader)

        return GetUserRatingDetailsJsonResponse.LoyaltyBenefits(
            titleValue = titleValue,
            subtitleValue = subtitleValue,
            leftBlockValue = leftBlockValue,
            rightBlockValue = rightBlockValue
        )
    }

    /**
     * Writes the keys in options order, passing each name to t before its value goes to the
     * matching adapter.
     */
    override fun n(jsonWriter: qD0, loyaltyBenefits: GetUserRatingDetailsJsonResponse.LoyaltyBenefits?) {
        if (loyaltyBenefits == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("title")
        stringAdapter.n(jsonWriter, loyaltyBenefits.titleValue)
        jsonWriter.t("subtitle")
        stringAdapter.n(jsonWriter, loyaltyBenefits.subtitleValue)
        jsonWriter.t("left_block")
        leftBlockAdapter.n(jsonWriter, loyaltyBenefits.leftBlockValue)
        jsonWriter.t("right_block")
        rightBlockAdapter.n(jsonWriter, loyaltyBenefits.rightBlockValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(70, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.LoyaltyBenefits)")
    }
}
