/*
 * Converts a BankCard between JSON and Kotlin as an object with a single required string "id".
 * When reading, a null or missing id throws, and unknown names are skipped. When writing, a null
 * value throws instead of producing JSON null.
 */
package eu.syvirel.remoterepo.network.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostChatActionRequest_Data_BankCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostChatActionRequest.Data.BankCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): PostChatActionRequest.Data.BankCard {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of "id" in options. If "id" appears more than once, the last
        // value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an object without "id" fails here rather than
    // inside the loop.
    return PostChatActionRequest.Data.BankCard(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostChatActionRequest.Data.BankCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostChatActionRequest.Data.BankCard)"
}
