/*
 * Converts GetFinesByRentIdResponse to and from a JSON object with a single required key "list".
 * The list itself is read and written by Moshi's adapter for List<FineJsonResponse>, which handles
 * each element with the per-fine adapter.
 */
package eu.syvirel.remoterepo.network.models.fine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFinesByRentIdResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFinesByRentIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<List<GetFinesByRentIdResponse.FineJsonResponse>> =
      moshi.adapter<List<GetFinesByRentIdResponse.FineJsonResponse>>(Types.newParameterizedType(List::class.java, GetFinesByRentIdResponse.FineJsonResponse::class.java), emptySet(), "list")

  override fun fromJson(reader: JsonReader): GetFinesByRentIdResponse {
    var list: List<GetFinesByRentIdResponse.FineJsonResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "list" throws here, while an absent key is caught after the
        // loop.
        0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader positioned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list. Only null or absence fails.
    return GetFinesByRentIdResponse(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetFinesByRentIdResponse?) {
    if (value == null) {
      // Callers needing null output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetFinesByRentIdResponse)"
}
