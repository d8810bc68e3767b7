/*
 * Converts between a JSON object with a single optional "next_cursor" key and Meta. Unlike the
 * other adapters in this package, nothing here is required: an absent key or a null from
 * nextCursorAdapter produces a Meta whose nextCursorValue is null. n writes the key even when its
 * value is null.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Meta
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetHistoryJsonResponse_MetaJsonAdapter(
    moshi: HT0,
) : XB0<Meta>() {
    private val options = UC0.a.a("next_cursor")
    /**
     * Int::class.javaObjectType requests the boxed Integer type rather than primitive int,
     * matching the Int? that nextCursorValue holds.
     */
    private val nextCursorAdapter: XB0<Int?> = moshi.b(
        Int::class.javaObjectType,
        emptySet(),
        "next_cursor",
    )

    override fun c(reader: UC0): Meta {
        var nextCursor: Int? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // No null check follows, so null is kept; a repeated key overwrites the
                    // earlier value.
                    nextCursor = nextCursorAdapter.c(reader)
                }

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Meta(
            nextCursorValue = nextCursor,
        )
    }

    override fun n(
        writer: qD0,
        value: Meta?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("next_cursor")
        nextCursorAdapter.n(writer, value.nextCursorValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(49, "GeneratedJsonAdapter(GetHistoryJsonResponse.Meta)")
}
