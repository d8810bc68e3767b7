/*
 * Reads and writes one CarFilterFilter, where id and name are required strings and icon_url and
 * icon_emoji may be null or absent. The two required fields share one String adapter and the two
 * optional fields share another. Reading uses the same loop, unknown-key skip and post-loop checks
 * as the response adapter.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarFilterJsonResponse_CarFilterFilterJsonAdapter(moshi: HT0) :
    XB0<GetCarFilterJsonResponse.CarFilterFilter>() {

    private val options: UC0.a = UC0.a.a("id", "name", "icon_url", "icon_emoji")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * This is requested for the same String class as stringAdapter. Its declared nullable type
     * lets c store a null result instead of throwing.
     */
    private val nullableStringAdapter: XB0<String?> =
        moshi.b(String::class.java, kotlin.collections.emptySet(), "icon_url")

    override fun c(reader: UC0): GetCarFilterJsonResponse.CarFilterFilter {
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var iconEmoji: String? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> id = stringAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)
                1 -> name = stringAdapter.c(reader)
                    ?: throw iQ1.m("name", "name", reader)
                // There is no throw here, so a null or missing icon leaves the local null, and
                // that null is passed straight to the constructor.
                2 -> iconUrl = nullableStringAdapter.c(reader)
                3 -> iconEmoji = nullableStringAdapter.c(reader)

                // name not in options: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only id and name are checked. For example, an object holding just name fails on id,
        // while one holding id and name yields both icons as null.
        return GetCarFilterJsonResponse.CarFilterFilter(
            id = id ?: throw iQ1.g("id", "id", reader),
            name = name ?: throw iQ1.g("name", "name", reader),
            icon_url = iconUrl,
            icon_emoji = iconEmoji,
        )
    }

    override fun n(writer: qD0, value_: GetCarFilterJsonResponse.CarFilterFilter?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("name")
        stringAdapter.n(writer, value_.name)
        // Each key name is written unconditionally, so icon_url and icon_emoji appear in the
        // output even when their values are null.
        writer.t("icon_url")
        nullableStringAdapter.n(writer, value_.icon_url)
        writer.t("icon_emoji")
        nullableStringAdapter.n(writer, value_.icon_emoji)
        writer.h()
    }

    /**
     * 62 is 21 for the prefix, 40 for the qualified class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("GetCarFilterJsonResponse.CarFilterFilter").append(')')
    }
}
