/*
 * Reads and writes a toll road entry in the rent history. The entry holds two text blocks and a
 * nested detail object. The strings share one String adapter. The detail object is delegated to
 * whatever adapter Moshi returns for TollRoad.Detail, so parsing recurses into that adapter for
 * the nested object and returns here for the remaining keys. All three properties are required:
 * nulls throw during the loop, and absent keys throw after it.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetRentResponse_HistoryItems_TollRoadJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.TollRoad>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.TollRoad"})"

    /**
     * Positions 0 to 2 here correspond to the branches that fill leftText, rightText and
     * detailInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("left_block_text", "right_block_text", "detail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "left_block_text")

    /**
     * Moshi resolves this once when the adapter is constructed. If TollRoad.Detail has no usable
     * adapter, construction fails rather than the first parse.
     */
    private val detailAdapter: JsonAdapter<GetRentResponse.HistoryItems.TollRoad.Detail?> =
            moshi.adapter(GetRentResponse.HistoryItems.TollRoad.Detail::class.java,
            emptySet<Annotation>(), "detail")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.TollRoad {
        var leftText: String? = null
        var rightText: String? = null
        var detailInfo: GetRentResponse.HistoryItems.TollRoad.Detail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leftText = nullableStringAdapter.fromJson(reader)
                    if (leftText == null) {
                        throw Util.unexpectedNull("left_block_text", "left_block_text", reader)
                    }
                }
                1 -> {
                    rightText = nullableStringAdapter.fromJson(reader)
                    if (rightText == null) {
                        throw Util.unexpectedNull("right_block_text", "right_block_text", reader)
                    }
                }
                2 -> {
                    // The nested adapter consumes the entire detail object, including its own
                    // beginObject and endObject, so the loop resumes at the next key of the outer
                    // object.
                    detailInfo = detailAdapter.fromJson(reader)
                    // A "detail": null in the input is rejected here, so a TollRoad never carries
                    // a null detail.
                    if (detailInfo == null) {
                        throw Util.unexpectedNull("detail", "detail", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also skips any nested object or array under an unknown
                    // key, keeping the reader aligned with the outer object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The three elvis checks run in argument order, so only the first absent key is reported.
        var result = GetRentResponse.HistoryItems.TollRoad(
                leftText = leftText ?: throw Util.missingProperty("left_block_text", "left_block_text",
                reader),
                rightText = rightText ?: throw Util.missingProperty("right_block_text",
                "right_block_text", reader), detailInfo = detailInfo ?: throw
                Util.missingProperty("detail", "detail", reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.TollRoad?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left_block_text")
        nullableStringAdapter.toJson(writer, value_.leftText)
        writer.name("right_block_text")
        nullableStringAdapter.toJson(writer, value_.rightText)
        writer.name("detail")
        // The detail is written through the same nested adapter, producing an object inside
        // "detail".
        detailAdapter.toJson(writer, value_.detailInfo)
        writer.endObject()
    }
}
