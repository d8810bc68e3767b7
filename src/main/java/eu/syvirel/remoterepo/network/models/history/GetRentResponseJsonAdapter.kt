/*
 * Turns the top-level rent response, a JSON object with one required rent_history object, into
 * GetRentResponse and back; the nested object is handled entirely by the HistoryItems adapter
 * obtained from Moshi.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetRentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rent_history")

  private val rentHistoryAdapter: JsonAdapter<GetRentResponse.HistoryItems> = moshi.adapter(GetRentResponse.HistoryItems::class.java, emptySet(), "rent_history")

  public override fun fromJson(reader: JsonReader): GetRentResponse {
    var historyItems: GetRentResponse.HistoryItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, while a repeated rent_history key just overwrites the earlier
        // value.
        0 -> historyItems = rentHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rent_history", "rent_history", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, hence skipName before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only detected here, after the whole object has been read.
    return GetRentResponse(
        historyItems = historyItems ?: throw Util.missingProperty("rent_history", "rent_history", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetRentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rent_history")
    rentHistoryAdapter.toJson(writer, value_.historyItems)
    writer.endObject()
  }

  /**
   * 37 = 21 prefix characters plus 16 of the type name.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetRentResponse)") }
}
