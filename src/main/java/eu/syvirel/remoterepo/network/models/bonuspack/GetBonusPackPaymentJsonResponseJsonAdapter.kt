/*
 * Converts GetBonusPackPaymentJsonResponse to and from JSON, passing each field to an adapter
 * obtained from moshi when this adapter is constructed. Those adapters include ones for the nested
 * ErrorResponse and UserMessages types. Reading fills local nullable holders in whatever order the
 * keys arrive and builds the model only after the loop. Writing emits all six keys in a fixed
 * order.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBonusPackPaymentJsonResponseJsonAdapter(moshi: HT0) : XB0<GetBonusPackPaymentJsonResponse>() {
    private val options: UC0.a = UC0.a.a("id", "status", "error", "old_virtual_score_amount",
        "new_virtual_score_amount", "user_messages")

    /**
     * Long::class.java is the primitive long class, unlike the boxed javaObjectType used for the
     * nullable Doubles.
     */
    private val longAdapter: XB0<Long> = moshi.b(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: XB0<String?> =
        moshi.b(String::class.java, emptySet(), "status")

    private val nullableErrorResponseAdapter: XB0<GetBonusPackPaymentJsonResponse.ErrorResponse?> =
        moshi.b(GetBonusPackPaymentJsonResponse.ErrorResponse::class.java, emptySet(), "error")

    /**
     * A single Double adapter serves both old_virtual_score_amount and new_virtual_score_amount.
     */
    private val nullableDoubleAdapter: XB0<Double?> =
        moshi.b(Double::class.javaObjectType, emptySet(), "old_virtual_score_amount")

    private val userMessagesAdapter: XB0<GetBonusPackPaymentJsonResponse.UserMessages> =
        moshi.b(GetBonusPackPaymentJsonResponse.UserMessages::class.java, emptySet(), "user_messages")

    override fun c(reader: UC0): GetBonusPackPaymentJsonResponse {
        var id: Long? = null
        var status: String? = null
        var error: GetBonusPackPaymentJsonResponse.ErrorResponse? = null
        var oldVirtualScoreAmount: Double? = null
        var newVirtualScoreAmount: Double? = null
        var userMessages: GetBonusPackPaymentJsonResponse.UserMessages? = null
        reader.beginObject()
        while (reader.f()) {
            // Indexes follow the order of names in options, so reordering that list without
            // reordering these branches would put values into the wrong fields.
            when (reader.B0(options)) {
                // id and user_messages reject an explicit null at once, while status, error and
                // both amounts accept one.
                0 ->
                    id = longAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)

                1 -> status = nullableStringAdapter.c(reader)
                2 -> error = nullableErrorResponseAdapter.c(reader)
                3 -> oldVirtualScoreAmount = nullableDoubleAdapter.c(reader)
                4 -> newVirtualScoreAmount = nullableDoubleAdapter.c(reader)
                5 ->
                    userMessages = userMessagesAdapter.c(reader) ?: throw iQ1.m("user_messages",
                        "user_messages", reader)

                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the
                    // response are ignored.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object has been consumed.
        // A payload without id throws even when every other field is valid.
        return GetBonusPackPaymentJsonResponse(
            id = id ?: throw iQ1.g("id", "id", reader),
            status = status,
            error = error,
            old_virtual_score_amount = oldVirtualScoreAmount,
            new_virtual_score_amount = newVirtualScoreAmount,
            user_messages = userMessages ?: throw iQ1.g("user_messages", "user_messages", reader))
    }

    override fun n(writer: qD0, value_: GetBonusPackPaymentJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        longAdapter.n(writer, value_.id)
        writer.t("status")
        nullableStringAdapter.n(writer, value_.status)
        // error is written even when it is null, so the key is always present in the output.
        writer.t("error")
        nullableErrorResponseAdapter.n(writer, value_.error)
        writer.t("old_virtual_score_amount")
        nullableDoubleAdapter.n(writer, value_.old_virtual_score_amount)
        writer.t("new_virtual_score_amount")
        nullableDoubleAdapter.n(writer, value_.new_virtual_score_amount)
        writer.t("user_messages")
        userMessagesAdapter.n(writer, value_.user_messages)
        writer.h()
    }

    override fun toString(): String = Mq.h(53, "GeneratedJsonAdapter(GetBonusPackPaymentJsonResponse)")
}
