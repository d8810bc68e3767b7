/*
 * Converts one geozone group to and from JSON with Moshi. fromJson reads the object's names in any
 * order and decodes the strings, the boolean and the three nested objects through adapters that
 * Moshi supplies when this adapter is built; unknown keys are skipped. Each field is held in a
 * nullable local, and the group is built only after the closing brace, once all seven fields are
 * known to be present. toJson writes the same seven keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetGeozoneGroupJsonResponse_GeozoneGroupJsonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse>() {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so adding or reordering a name
     * means changing the matching branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "support_info",
        "center", "name", "legal_info", "key", "is_published")

    /**
     * One String adapter is shared by id, name and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val geozoneGroupSupportInfoJsonResponseAdapter:
            JsonAdapter<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse>
    = moshi.adapter(
        GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse::class.java,
        emptySet(), "support_info")

    private val geozoneGroupCenterJsonResponseAdapter:
            JsonAdapter<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse>
    = moshi.adapter(GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse::class.java,
        emptySet(), "center")

    private val geozoneGroupLegalInfoJsonResponseAdapter:
            JsonAdapter<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse>
    = moshi.adapter(GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse::class.java,
        emptySet(), "legal_info")

    /**
     * Built for the primitive boolean type; javaPrimitiveType is non-null for Boolean, so the !!
     * does not throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "is_published")

    override fun fromJson(reader: JsonReader): GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse {
        // A null local means its key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var id: String? = null
        var supportInfo:
                    GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse?
                = null
        var center:
                    GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse?
                = null
        var name: String? = null
        var legalInfo:
                    GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse?
                = null
        var key: String? = null
        // Boxed so that an absent flag can be told apart from false.
        var published: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                // Nested objects are decoded by their own adapters; a JSON null here throws rather
                // than being stored.
                1 -> {
                    supportInfo =
                        geozoneGroupSupportInfoJsonResponseAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("support_info", "support_info", reader)
                }
                2 -> {
                    center =
                        geozoneGroupCenterJsonResponseAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("center", "center", reader)
                }
                3 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                4 -> {
                    legalInfo =
                        geozoneGroupLegalInfoJsonResponseAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("legal_info", "legal_info", reader)
                }
                5 -> {
                    key =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                            "key", reader)
                }
                6 -> {
                    published =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_published",
                            "is_published", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks below run only after the whole object has been consumed, so a
        // malformed tail fails before any missing-field error.
        reader.endObject()
        // Checks run in argument order, so the first absent key is the one reported: for
        // {"id":"a","name":"b"} the error names support_info, not center or key.
        return GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            support_info = supportInfo ?: throw Util.missingProperty("support_info",
                "support_info", reader),
            center = center ?: throw Util.missingProperty("center", "center", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            legal_info = legalInfo ?: throw Util.missingProperty("legal_info", "legal_info",
                reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            is_published = published ?: throw Util.missingProperty("is_published",
                "is_published", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
                GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse?) {
        // Null is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in this order, whatever order the JSON was read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("support_info")
        geozoneGroupSupportInfoJsonResponseAdapter.toJson(writer, value_.support_info)
        writer.name("center")
        geozoneGroupCenterJsonResponseAdapter.toJson(writer, value_.center)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("legal_info")
        geozoneGroupLegalInfoJsonResponseAdapter.toJson(writer, value_.legal_info)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("is_published")
        booleanAdapter.toJson(writer, value_.is_published)
        writer.endObject()
    }

    /**
     * 74 is only the builder's initial capacity; the resulting text is fixed.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse")
            .append(')')
    }
}
