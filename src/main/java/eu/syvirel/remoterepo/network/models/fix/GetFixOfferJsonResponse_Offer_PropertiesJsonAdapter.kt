/*
 * Reads and writes the offer's properties object, which holds one required string under
 * corporate_user_agreement. Reading skips any other key and throws if that field is null or
 * absent, and writing emits just that one key.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.Properties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFixOfferJsonResponse_Offer_PropertiesJsonAdapter(moshi: Moshi) :
        JsonAdapter<Properties>() {
    /**
     * selectName returns 0 for corporate_user_agreement and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corporate_user_agreement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "corporate_user_agreement")

    override fun fromJson(reader: JsonReader): Properties {
        reader.beginObject()
        var corporateUserAgreement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here rather than stored, so
                // {"corporate_user_agreement":null} fails before the end of the object is reached.
                0 -> corporateUserAgreement = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("corporate_user_agreement",
                                "corporate_user_agreement", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; an empty object {} passes through the loop untouched and
        // fails here as a missing property.
        return Properties(
                corporateUserAgreement = corporateUserAgreement
                        ?: throw Util.missingProperty("corporate_user_agreement",
                                "corporate_user_agreement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Properties?) {
        // Null values are refused; call sites that may pass null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("corporate_user_agreement")
        stringAdapter.toJson(writer, value.corporateUserAgreement)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.Properties)"
}
