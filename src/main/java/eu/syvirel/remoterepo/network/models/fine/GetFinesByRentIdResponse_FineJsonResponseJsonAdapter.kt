/*
 * Reads and writes a single fine as a JSON object with nine known keys. fromJson collects each key
 * into a nullable local as it appears, in any order, skipping unknown names. It then builds the
 * data class once the object ends. Required strings and doubles throw on explicit null inside the
 * loop and on absence after it. The timestamp and the three optional strings accept both null and
 * absence. toJson writes every key in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.fine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import org.joda.time.DateTime

class GetFinesByRentIdResponse_FineJsonResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFinesByRentIdResponse.FineJsonResponse>() {
  /**
   * The order of these names defines the indices matched in fromJson's when branches, so inserting
   * a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "fined_at",
      "type_translate", "sub_type_translate", "amount", "commission", "resolution_number",
      "external_id")

  /**
   * One non-null String adapter serves all three required string fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * The DateTimeFormattable qualifier makes Moshi pick the adapter registered for that annotation,
   * so the pattern must match the one on the data class field.
   */
  private val dateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter<DateTime?>(DateTime::class.java, setOf(DateTimeFormattable(format = "yyyy-MM-dd HH:mm:ss")), "fined_at")

  /**
   * One nullable String adapter is shared by sub_type_translate, resolution_number and
   * external_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "sub_type_translate")

  /**
   * The same Double adapter reads both amount and commission.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): GetFinesByRentIdResponse.FineJsonResponse {
    var id: String? = null
    var type: String? = null
    var finedAt: DateTime? = null
    var typeTranslate: String? = null
    var subTypeTranslate: String? = null
    var amount: Double? = null
    var commission: Double? = null
    var resolutionNumber: String? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // There is no null check here, so a JSON null leaves finedAt null, the same result as when
        // the key is absent.
        2 -> finedAt = dateTimeAdapter.fromJson(reader)
        3 -> typeTranslate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_translate", "type_translate", reader)
        4 -> subTypeTranslate = nullableStringAdapter.fromJson(reader)
        // Example: "amount": null throws unexpectedNull here, while a missing "amount" throws
        // missingProperty only after the object closes.
        5 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        6 -> commission = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission", "commission", reader)
        7 -> resolutionNumber = nullableStringAdapter.fromJson(reader)
        8 -> externalId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and the value keeps later keys readable when the server adds fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in constructor argument order, so the first missing one in that
    // order is the one reported. For a repeated key, the last occurrence wins.
    return GetFinesByRentIdResponse.FineJsonResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        fined_at = finedAt,
        type_translate = typeTranslate ?: throw Util.missingProperty("type_translate", "type_translate", reader),
        sub_type_translate = subTypeTranslate,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
        resolution_number = resolutionNumber,
        external_id = externalId
    )
  }

  /**
   * Keys are written in the order of options. Whether null optional values appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GetFinesByRentIdResponse.FineJsonResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("fined_at")
    // A null fined_at is handed to the qualified adapter, which decides how it is written.
    dateTimeAdapter.toJson(writer, value.fined_at)
    writer.name("type_translate")
    stringAdapter.toJson(writer, value.type_translate)
    writer.name("sub_type_translate")
    nullableStringAdapter.toJson(writer, value.sub_type_translate)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("commission")
    doubleAdapter.toJson(writer, value.commission)
    writer.name("resolution_number")
    nullableStringAdapter.toJson(writer, value.resolution_number)
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value.external_id)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GetFinesByRentIdResponse.FineJsonResponse)"
}
