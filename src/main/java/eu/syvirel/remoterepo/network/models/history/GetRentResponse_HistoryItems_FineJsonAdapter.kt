/*
 * Converts a fine entry between JSON and Fine: two required display strings plus a required detail
 * object, which is delegated to the Fine.Detail adapter resolved from Moshi. Keys may arrive in
 * any order; null values fail as they are read and missing keys fail after the object closes.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetRentResponse_HistoryItems_FineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse.HistoryItems.Fine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("left_block_text",
      "right_block_text", "detail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "left_block_text")

  /**
   * Parsing inside detail, and any errors it raises, belong to the adapter Moshi supplies for
   * Fine.Detail.
   */
  private val detailAdapter: JsonAdapter<GetRentResponse.HistoryItems.Fine.Detail> =
      moshi.adapter(GetRentResponse.HistoryItems.Fine.Detail::class.java, emptySet(), "detail")

  public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Fine {
    var leftText: String? = null
    var rightText: String? = null
    var detailInfo: GetRentResponse.HistoryItems.Fine.Detail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leftText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left_block_text",
            "left_block_text", reader)
        1 -> rightText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right_block_text",
            "right_block_text", reader)
        // A JSON null detail is rejected here, so every Fine read by this adapter has a Detail.
        2 -> detailInfo = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so skipName must come before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A fine with both texts but no detail key fails here with a missing-property error for
    // detail.
    return GetRentResponse.HistoryItems.Fine(
        leftText = leftText ?: throw Util.missingProperty("left_block_text", "left_block_text", reader),
        rightText = rightText ?: throw Util.missingProperty("right_block_text", "right_block_text", reader),
        detailInfo = detailInfo ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  /**
   * A null Fine throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Fine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left_block_text")
    stringAdapter.toJson(writer, value_.leftText)
    writer.name("right_block_text")
    stringAdapter.toJson(writer, value_.rightText)
    writer.name("detail")
    detailAdapter.toJson(writer, value_.detailInfo)
    writer.endObject()
  }

  /**
   * 55 = 21 prefix characters plus 34 of the type name.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetRentResponse.HistoryItems.Fine)") }
}
