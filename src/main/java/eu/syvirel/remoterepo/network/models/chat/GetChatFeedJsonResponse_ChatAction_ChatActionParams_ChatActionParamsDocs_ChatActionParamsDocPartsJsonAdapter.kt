/*
 * Maps one document part to ChatActionParamsDocParts and back. A part holds type,
 * photo_instruction, photo_check_instruction, can_skip and order. It is the innermost of the
 * nested adapters here: every property is a string, boolean or int read by a scalar adapter. All
 * five are required, so a part that lacks one, or carries a null for one, fails the whole read.
 * The three string properties share stringAdapter.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatAction_ChatActionParams_ChatActionParamsDocs_ChatActionParamsDocPartsJsonAdapter(
    moshi: HT0
) : XB0<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts>() {
    /**
     * Positions fix the when branches in c: type 0, photo_instruction 1, photo_check_instruction
     * 2, can_skip 3, order 4.
     */
    private val options: UC0.a = UC0.a.a(
        "type", "photo_instruction", "photo_check_instruction", "can_skip", "order"
    )

    /**
     * Serves all three string properties, even though it was requested with "type" as the third
     * argument.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "type"
    )

    private val booleanAdapter: XB0<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!, emptySet(), "can_skip"
    )

    /**
     * The "order" property is read as an Int into orderValue. Nothing in this class sorts or
     * compares parts by it.
     */
    private val intAdapter: XB0<Int> = moshi.b(
        Int::class.javaPrimitiveType!!, emptySet(), "order"
    )

    override fun c(
        reader: UC0
    ): GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts {
        var typeValueAlt: String? = null
        var photoInstructionValue: String? = null
        var photoCheckInstructionValue: String? = null
        var canSkipValue: Boolean? = null
        // Every local starts as null, so after the loop a null marks a property that never
        // appeared.
        var orderValue: Int? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> typeValueAlt = stringAdapter.c(reader)
                    ?: throw iQ1.m("type", "type", reader)

                1 -> photoInstructionValue = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "photo_instruction", "photo_instruction", reader
                    )

                2 -> photoCheckInstructionValue = stringAdapter.c(reader)
                    ?: throw iQ1.m(
                        "photo_check_instruction", "photo_check_instruction", reader
                    )

                // false is a non-null result and is stored; only null throws.
                3 -> canSkipValue = booleanAdapter.c(reader)
                    ?: throw iQ1.m("can_skip", "can_skip", reader)

                // For example, "order": 2 stores 2 in orderValue.
                4 -> orderValue = intAdapter.c(reader)
                    ?: throw iQ1.m("order", "order", reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. With {"type":"x","can_skip":true,"order":1}, the first
        // failure reported is photo_instruction, even though photo_check_instruction is missing
        // too.
        return GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts(
            typeValueAlt = typeValueAlt
                ?: throw iQ1.g("type", "type", reader),
            photoInstructionValue = photoInstructionValue
                ?: throw iQ1.g(
                    "photo_instruction", "photo_instruction", reader
                ),
            photoCheckInstructionValue = photoCheckInstructionValue
                ?: throw iQ1.g(
                    "photo_check_instruction", "photo_check_instruction", reader
                ),
            canSkipValue = canSkipValue ?: throw iQ1.g(
                "can_skip", "can_skip", reader
            ),
            orderValue = orderValue ?: throw iQ1.g("order", "order", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value. Otherwise it writes all five properties in the
     * same order as options, so a part read and written back keeps every property.
     */
    override fun n(
        writer: qD0,
        value: GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("type")
        stringAdapter.n(writer, value.typeValueAlt)
        writer.t("photo_instruction")
        stringAdapter.n(writer, value.photoInstructionValue)
        writer.t("photo_check_instruction")
        stringAdapter.n(writer, value.photoCheckInstructionValue)
        writer.t("can_skip")
        booleanAdapter.n(writer, value.canSkipValue)
        writer.t("order")
        intAdapter.n(writer, value.orderValue)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(
            119,
            "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts)"
        )
}
