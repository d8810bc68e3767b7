/*
 * Moshi adapters for two help-desk responses, each a flat JSON object of string fields. Both read
 * through the shared readFields helper, which fills an array indexed like the adapter's Options,
 * so index 0 is the first name listed. fromJson throws a missing-property error for any field left
 * null, and toJson writes the same names back.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/** The help desk's address: {"url": ...}. */
class HDEUrlJsonResponseJsonAdapter : JsonAdapter<HDEUrlJsonResponse>() {
    private val options = JsonReader.Options.of("url")

    override fun fromJson(reader: JsonReader): HDEUrlJsonResponse {
        val values = reader.readFields(options)
        // A null slot means the name never appeared. For example, {"other": "x"} gives [null], and
        // the call throws.
        return HDEUrlJsonResponse(values[0] ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: HDEUrlJsonResponse?) {
        // value!! makes toJson throw on a null value instead of writing JSON null.
        writer.beginObject().name("url").value(value!!.url).endObject()
    }
}

/** A refused help-desk address: {"message": ..., "localized_error_text": ...}. */
class FailedGetChatLinkError_ErrorResponseJsonAdapter : JsonAdapter<FailedGetChatLinkError.ErrorResponse>() {
    private val options = JsonReader.Options.of("message", "localized_error_text")

    override fun fromJson(reader: JsonReader): FailedGetChatLinkError.ErrorResponse {
        val values = reader.readFields(options)
        return FailedGetChatLinkError.ErrorResponse(
            values[0] ?: throw Util.missingProperty("message", "message", reader),
            values[1] ?: throw Util.missingProperty("localized_error_text", "localized_error_text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FailedGetChatLinkError.ErrorResponse?) {
        writer.beginObject().name("message").value(value!!.message)
            .name("localized_error_text").value(value.localized_error_text).endObject()
    }
}

/** The string fields named in [options], by index; others are skipped. */
private fun JsonReader.readFields(options: JsonReader.Options): Array<String?> {
    val values = arrayOfNulls<String>(options.strings().size)
    beginObject()
    while (hasNext()) {
        val index = selectName(options)
        // -1 means the name is not in options. Both the name and its value are skipped, so the
        // next hasNext looks at the following field.
        if (index == -1) {
            skipName()
            skipValue()
        } else {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            values[index] = nextString()
        }
    }
    endObject()
    return values
}
