/*
 * Reads and writes the two-line text block used inside a fine detail's amount_blocks array. Both
 * top_text and bottom_text are required strings. A JSON null throws as soon as it is read, and a
 * missing key throws after the object ends. Keys outside these two are skipped. One String adapter
 * from Moshi serves both properties.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetRentResponse_HistoryItems_Fine_Detail_AmountBlockJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.Fine.Detail.AmountBlock>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.Fine.Detail.AmountBlock"})"

    /**
     * Index 0 fills topLabel and index 1 fills bottomLabel in fromJson, so this order must match
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top_text", "bottom_text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "top_text")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Fine.Detail.AmountBlock {
        var topLabel: String? = null
        var bottomLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topLabel = nullableStringAdapter.fromJson(reader)
                    if (topLabel == null) {
                        throw Util.unexpectedNull("top_text", "top_text", reader)
                    }
                }
                1 -> {
                    bottomLabel = nullableStringAdapter.fromJson(reader)
                    if (bottomLabel == null) {
                        throw Util.unexpectedNull("bottom_text", "bottom_text", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the value after skipName has consumed the name that
                    // selectName could not match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this line with a null local means the key was absent, because explicit nulls
        // already threw inside the loop.
        var result = GetRentResponse.HistoryItems.Fine.Detail.AmountBlock(
                topLabel = topLabel ?: throw Util.missingProperty("top_text", "top_text", reader),
                bottomLabel = bottomLabel ?: throw Util.missingProperty("bottom_text",
                "bottom_text", reader))
        return result
    }

    public override
            fun toJson(writer: JsonWriter, value_:
            GetRentResponse.HistoryItems.Fine.Detail.AmountBlock?) {
        // Passing null directly is a caller error. Wrapping the adapter with nullSafe makes it
        // emit a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_text")
        nullableStringAdapter.toJson(writer, value_.topLabel)
        writer.name("bottom_text")
        nullableStringAdapter.toJson(writer, value_.bottomLabel)
        writer.endObject()
    }
}
