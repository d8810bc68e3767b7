/*
 * Reads and writes one Block, the object type that LoyaltyBenefits holds under left_block and
 * right_block. c collects the four known keys into locals and then requires that title, is_enabled
 * and status_text were set, leaving link optional. n writes all four keys back in the order of
 * options.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetUserRatingDetailsJsonResponse_LoyaltyBenefits_BlockJsonAdapter(moshi: HT0) :
    XB0<GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block>() {

    /**
     * Positions here match the when branches in c: 0 title, 1 link, 2 is_enabled, 3 status_text.
     */
    private val options: UC0.a = UC0.a.a("title", "link", "is_enabled", "status_text")
    /**
     * This adapter also reads status_text. link has its own adapter and is the one field read
     * without a null check.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")
    private val linkAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "link")
    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class; a null from the read is still
     * checked in c.
     */
    private val booleanAdapter: XB0<Boolean> = moshi.b(Boolean::class.java, L90.a, "is_enabled")

    /**
     * Example: {"title":"T","is_enabled":false,"status_text":"S"} yields a Block whose linkValue
     * is null. Leaving out status_text instead fails after the loop.
     */
    override fun c(jsonReader: UC0): GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block {
        jsonReader.beginObject()
        var titleValue: String? = null
        var linkValue: String? = null
        var isEnabledValue: Boolean? = null
        var statusTextValue: String? = null

        while (jsonReader.f()) {
            when (jsonReader.B0(options)) {
                -1 -> {
                    // Unknown keys are passed over so the loop can continue.
                    jsonReader.F0()
                    jsonReader.skipValue()
                }
                0 -> {
                    titleValue = stringAdapter.c(jsonReader)
                    if (titleValue == null) {
                        throw iQ1.m("title", "title", jsonReader)
                    }
                }
                // A missing or null link leaves linkValue null.
                1 -> linkValue = linkAdapter.c(jsonReader)
                2 -> {
                    isEnabledValue = booleanAdapter.c(jsonReader)
                    // An explicit null for a required field fails at once through iQ1.m.
                    if (isEnabledValue == null) {
                        throw iQ1.m("is_enabled", "is_enabled", jsonReader)
                    }
                }
                3 -> {
                    statusTextValue = stringAdapter.c(jsonReader)
                    if (statusTextValue == null) {
                        throw iQ1.m("status_text", "status_text", jsonReader)
                    }
                }
            }
        }
        jsonReader.endObject()
        // These checks run after endObject, so the whole object is consumed first. When several
        // required keys are missing, the first one in this order is reported.
        if (titleValue == null) throw iQ1.g("title", "title", jsonReader)
        if (isEnabledValue == null) throw iQ1.g("is_enabled", "is_enabled", jsonReader)
        if (statusTextValue == null) throw iQ1.g("status_text", "status_text", jsonReader)

        return GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block(
            titleValue = titleValue,
            linkValue = linkValue,
            isEnabledValue = isEnabledValue,
            statusTextValue = statusTextValue
        )
    }

    /**
     * Rejects a null Block, then writes each field under its key in options order.
     */
    override fun n(jsonWriter: qD0, block: GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block?) {
        if (block == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.c()
        jsonWriter.t("title")
        stringAdapter.n(jsonWriter, block.titleValue)
        jsonWriter.t("link")
        linkAdapter.n(jsonWriter, block.linkValue)
        jsonWriter.t("is_enabled")
        booleanAdapter.n(jsonWriter, block.isEnabledValue)
        jsonWriter.t("status_text")
        stringAdapter.n(jsonWriter, block.statusTextValue)
        jsonWriter.h()
    }

    override fun toString(): String {
        return Mq.h(76, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block)")
    }
}
