/*
 * Converts a CheckPhotoAlgorithmResults, made of an algorithm_key string and a
 * recognised_chars_count int, to and from a JSON object. It handles the element type of the Part
 * adapter's list field. Reading puts each known key's value into a nullable local as it appears
 * and skips unknown keys. It constructs the result only after both values are found. Writing emits
 * both keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

class PostChatActionRequest_Data_Docs_Part_CheckPhotoAlgorithmResultsJsonAdapter(moshi: HT0) : XB0<PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults>() {
    /**
     * Indices 0 and 1 must stay in step with the when branches in c.
     */
    private val options = UC0.a.a(
        "algorithm_key", // 0
        "recognised_chars_count" // 1
    )

    private val algorithmKeyAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "algorithm_key"
    )
    /**
     * The !! never throws, because Int's javaPrimitiveType is the primitive int class.
     */
    private val recognisedCharsCountAdapter: XB0<Int> = moshi.b(
        Int::class.javaPrimitiveType!!,
        L90.a, "recognised_chars_count"
    )

    @Throws(IOException::class)
    override fun c(reader: UC0): PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults {
        var returnAlgorithmKey: String? = null
        var returnRecognisedCharsCount: Int? = null

        reader.beginObject()
        // Keys may come in any order, and a duplicate key overwrites the earlier value. A result
        // of -1 marks a name outside options, and skipValue discards that name's value.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    returnAlgorithmKey = algorithmKeyAdapter.c(reader)
                    if (returnAlgorithmKey == null) {
                        throw iQ1.m(
                            "algorithm_key",
                            "algorithm_key",
                            reader
                        )
                    }
                }
                1 -> {
                    returnRecognisedCharsCount = recognisedCharsCountAdapter.c(reader)
                    // An explicit null for the count fails here through iQ1.m; it is not turned
                    // into zero.
                    if (returnRecognisedCharsCount == null) {
                        throw iQ1.m(
                            "recognised_chars_count",
                            "recognised_chars_count",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported in field order. {"recognised_chars_count":3} fails on
        // algorithm_key, and {"algorithm_key":"x"} passes this check but fails on the next one.
        if (returnAlgorithmKey == null) {
            throw iQ1.g(
                "algorithm_key",
                "algorithm_key",
                reader
            )
        }
        if (returnRecognisedCharsCount == null) {
            throw iQ1.g(
                "recognised_chars_count",
                "recognised_chars_count",
                reader
            )
        }

        return PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults(
            returnAlgorithmKey,
            returnRecognisedCharsCount
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, writedValue: PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults?) {
        // Null is rejected outright; as the message says, writing nullable values needs a
        // nullSafe() wrapper.
        if (writedValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        // algorithm_key is always written first, then recognised_chars_count. Each name goes to t
        // before its adapter writes the value.
        writer.t("algorithm_key")
        algorithmKeyAdapter.n(writer, writedValue.algorithm_key)

        writer.t("recognised_chars_count")
        recognisedCharsCountAdapter.n(writer, writedValue.recognised_chars_count)

        writer.h()
    }

    override fun toString(): String {
        return Mq.h(
            85,
            "GeneratedJsonAdapter(PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults)"
        )
    }
}
