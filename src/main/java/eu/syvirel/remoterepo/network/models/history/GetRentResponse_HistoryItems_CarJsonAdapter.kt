/*
 * Maps a car object with model and plate_number strings to Car and back; both keys are required
 * and non-null, and unknown keys are ignored.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetRentResponse_HistoryItems_CarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse.HistoryItems.Car>() {
  private val options: JsonReader.Options = JsonReader.Options.of("model",
      "plate_number")

  /**
   * One String adapter handles both keys, since they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Car {
    var modelName: String? = null
    var licensePlate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        // Duplicate keys are not rejected: a later plate_number replaces an earlier one.
        1 -> licensePlate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plate_number", "plate_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is skipped before its value because selectName does not consume it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null checks fire while reading and absence checks only here, e.g. an object with only model
    // fails here naming plate_number.
    return GetRentResponse.HistoryItems.Car(
        modelName = modelName ?: throw Util.missingProperty("model", "model", reader),
        licensePlate = licensePlate ?: throw Util.missingProperty("plate_number", "plate_number",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Car?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.modelName)
    writer.name("plate_number")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.endObject()
  }

  /**
   * 54 = 21 prefix characters plus 33 of the type name.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetRentResponse.HistoryItems.Car)") }
}
