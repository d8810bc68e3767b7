/*
 * Maps the pre-accept message object, which needs both a title and a description string, to and
 * from JSON. Both fields share one String adapter and unknown keys are skipped. Reading throws if
 * either field is null or absent.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.PreacceptableMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFixOfferJsonResponse_Offer_UIAffectedFields_PreacceptableMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<PreacceptableMessage>() {
    /**
     * title selects branch 0 and description selects branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * The "title" label names this lookup in diagnostics; the same adapter also reads and writes
     * description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): PreacceptableMessage {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required checks run after endObject, so {"title":"t"} is read to its end and then
        // fails on the missing description.
        return PreacceptableMessage(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreacceptableMessage?) {
        // Refuses a null message; nullable call sites wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Title is always written before description, whatever order the keys had when read.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer." +
            "UIAffectedFields.PreacceptableMessage)"
}
