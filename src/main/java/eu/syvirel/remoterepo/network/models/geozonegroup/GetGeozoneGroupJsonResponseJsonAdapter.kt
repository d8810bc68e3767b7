/*
 * Converts GetGeozoneGroupJsonResponse to and from JSON with Moshi's streaming reader and writer.
 * Reading walks the object's names, hands the "list" value to a delegate list adapter and skips
 * any other key. Writing emits only the "list" property, through the same delegate.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetGeozoneGroupJsonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGeozoneGroupJsonResponse>() {
    /**
     * selectName yields 0 for "list" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfGeozoneGroupJsonResponseAdapter: JsonAdapter<List<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse::class.java), emptySet(),
        "list")

    override fun fromJson(reader: JsonReader): GetGeozoneGroupJsonResponse {
        // Stays null until "list" is read; if the key appears twice, the later value wins.
        var list: List<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list =
                        listOfGeozoneGroupJsonResponseAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("list", "list", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported here as a missing property, while an explicit JSON null fails
        // earlier, inside the loop.
        return GetGeozoneGroupJsonResponse(
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetGeozoneGroupJsonResponse?) {
        // Null input throws; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfGeozoneGroupJsonResponseAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetGeozoneGroupJsonResponse").append(')')
    }
}
