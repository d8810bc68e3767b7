/*
 * Converts one offer object between JSON and an Offer. Reading copies each known key into a local
 * slot and builds the Offer only after the whole object has been consumed. The field adapters are
 * looked up once from the supplied Moshi and reused on every call. Nested properties and
 * ui_affected_fields values go to whatever adapters Moshi returns for those types. Writing emits
 * the six keys in a fixed order, while reading accepts them in any order.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.Properties
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields
import eu.syvirel.remoterepo.network.qualifier.StringableData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFixOfferJsonResponse_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * Key position sets the index selectName returns, from 0 for id to 5 for additional_data, and
     * the when branches in fromJson rely on that numbering; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type", "subtype", "properties", "ui_affected_fields", "additional_data")

    /**
     * One String adapter serves id, type and subtype; the last argument names the field in Moshi's
     * diagnostics.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    private val propertiesAdapter: JsonAdapter<Properties> =
            moshi.adapter<Properties>(Properties::class.java, emptySet(), "properties")

    private val uiAffectedFieldsAdapter: JsonAdapter<UIAffectedFields> =
            moshi.adapter<UIAffectedFields>(UIAffectedFields::class.java, emptySet(),
            "ui_affected_fields")

    /**
     * The lookup carries the StringableData qualifier, so Moshi returns the adapter registered for
     * String with that annotation rather than the plain String adapter.
     */
    private val additionalDataAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            setOf(StringableData()), "additional_data")

    override fun fromJson(reader: JsonReader): Offer {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var subtype: String? = null
        var properties: Properties? = null
        var uiAffectedFields: UIAffectedFields? = null
        var additionalData: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
        // {"id":"a","id":"b"} yields id b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id, type, subtype or ui_affected_fields throws at once, while
                // properties and additional_data store null.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> subtype = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
                        "subtype", reader)
                3 -> properties = propertiesAdapter.fromJson(reader)
                4 -> uiAffectedFields = uiAffectedFieldsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ui_affected_fields", "ui_affected_fields", reader)
                5 -> additionalData = additionalDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject. An object lacking a type key is read
        // to its end and then fails with a missing-property error.
        reader.endObject()
        return Offer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
                properties = properties,
                uiAffectedFields = uiAffectedFields ?: throw Util.missingProperty("ui_affected_fields",
                        "ui_affected_fields", reader),
                additionalData = additionalData
        )
    }

    override fun toJson(writer: JsonWriter, value: Offer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // All six names are written even when properties or additionalData is null; the writer's
        // serializeNulls setting decides whether such null pairs stay in the output.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        idAdapter.toJson(writer, value.type)
        writer.name("subtype")
        idAdapter.toJson(writer, value.subtype)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)
        writer.name("ui_affected_fields")
        uiAffectedFieldsAdapter.toJson(writer, value.uiAffectedFields)
        writer.name("additional_data")
        additionalDataAdapter.toJson(writer, value.additionalData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer)"
}
