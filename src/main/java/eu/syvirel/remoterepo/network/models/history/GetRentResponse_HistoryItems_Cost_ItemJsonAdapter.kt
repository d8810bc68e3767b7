/*
 * Reads and writes one cost detail line, an object with two required strings, left_block_text and
 * right_block_text, turning it into Cost.Item and back.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetRentResponse_HistoryItems_Cost_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse.HistoryItems.Cost.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("left_block_text",
      "right_block_text")

  /**
   * Both keys share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "left_block_text")

  public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Cost.Item {
    var leftText: String? = null
    var rightText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leftText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left_block_text",
            "left_block_text", reader)
        // JSON null for either text fails at once, while a repeated key just overwrites the
        // previous text.
        1 -> rightText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right_block_text",
            "right_block_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped before the value because selectName does not consume an unmatched
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking right_block_text reads through without error and only fails here, naming
    // right_block_text.
    return GetRentResponse.HistoryItems.Cost.Item(
        leftText = leftText ?: throw Util.missingProperty("left_block_text", "left_block_text", reader),
        rightText = rightText ?: throw Util.missingProperty("right_block_text", "right_block_text", reader)
    )
  }

  /**
   * A null Item throws instead of being written as JSON null; both keys are written in this order.
   */
  public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Cost.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left_block_text")
    stringAdapter.toJson(writer, value_.leftText)
    writer.name("right_block_text")
    stringAdapter.toJson(writer, value_.rightText)
    writer.endObject()
  }

  /**
   * 60 = 21 prefix characters plus 39 of the type name.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GetRentResponse.HistoryItems.Cost.Item)") }
}
