/*
 * Decodes and encodes a receipt entry in the rent history. A receipt is three strings:
 * left_block_text, right_block_text and file_url. A single String adapter resolved from Moshi
 * handles all three. Every property is required, so an explicit null fails inside the read loop
 * and a missing key fails when the Receipt is constructed. Keys outside the three listed are
 * consumed and discarded, so added server fields do not break parsing.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetRentResponse_HistoryItems_ReceiptJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.Receipt>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.Receipt"})"

    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other name. For
     * example, "file_url" selects branch 2 and fills fileLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("left_block_text", "right_block_text", "file_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "left_block_text")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Receipt {
        var leftText: String? = null
        var rightText: String? = null
        var fileLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. Each branch stores its value in its own local, so
            // order does not matter, and a repeated key keeps the last value.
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
                    fileLink = nullableStringAdapter.fromJson(reader)
                    // Checking for null here gives an error that points at the exact reader path
                    // of the null value.
                    if (fileLink == null) {
                        throw Util.unexpectedNull("file_url", "file_url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This elvis chain runs left to right, so when several keys are missing, only the first
        // one, left_block_text, is reported.
        var result = GetRentResponse.HistoryItems.Receipt(
                leftText = leftText ?: throw Util.missingProperty("left_block_text", "left_block_text",
                reader),
                rightText = rightText ?: throw Util.missingProperty("right_block_text",
                "right_block_text", reader), fileLink = fileLink ?: throw
                Util.missingProperty("file_url", "file_url", reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Receipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists the three keys in this order, whatever order they had in the parsed
        // input.
        writer.beginObject()
        writer.name("left_block_text")
        nullableStringAdapter.toJson(writer, value_.leftText)
        writer.name("right_block_text")
        nullableStringAdapter.toJson(writer, value_.rightText)
        writer.name("file_url")
        nullableStringAdapter.toJson(writer, value_.fileLink)
        writer.endObject()
    }
}
