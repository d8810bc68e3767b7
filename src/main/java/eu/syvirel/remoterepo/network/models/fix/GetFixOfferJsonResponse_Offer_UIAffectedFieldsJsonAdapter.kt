/*
 * Converts the UI-affected-fields object, which combines a required accent colour string, an
 * optional pre-accept message and a required screen view. Nested values are handed to the adapters
 * Moshi supplies for PreacceptableMessage and ScreenView, so their own rules for required keys
 * apply inside this object. Reading collects values in any key order and checks the required ones
 * after the object ends. Writing emits the three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.PreacceptableMessage
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFixOfferJsonResponse_Offer_UIAffectedFieldsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UIAffectedFields>() {
    /**
     * Index 0 is accent_color, 1 is preacceptable_message and 2 is screen_view, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accent_color",
            "preacceptable_message", "screen_view")

    private val accentColorAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accent_color")

    /**
     * Typed as nullable because preacceptable_message may be null or absent; the other two
     * adapters feed required fields.
     */
    private val preacceptableMessageAdapter: JsonAdapter<PreacceptableMessage?> =
            moshi.adapter<PreacceptableMessage?>(PreacceptableMessage::class.java, emptySet(),
            "preacceptable_message")

    private val screenViewAdapter: JsonAdapter<ScreenView> =
            moshi.adapter<ScreenView>(ScreenView::class.java, emptySet(), "screen_view")

    override fun fromJson(reader: JsonReader): UIAffectedFields {
        reader.beginObject()
        var accentColor: String? = null
        var preacceptableMessage: PreacceptableMessage? = null
        var screenView: ScreenView? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accentColor = accentColorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accent_color", "accent_color", reader)
                // No null check here: an explicit null or a missing key both leave
                // preacceptableMessage null, which the constructor accepts.
                1 -> preacceptableMessage = preacceptableMessageAdapter.fromJson(reader)
                2 -> screenView = screenViewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screen_view", "screen_view", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"accent_color":"x","screen_view":{...}} the result has a null preacceptableMessage;
        // without screen_view this step throws a missing-property error.
        return UIAffectedFields(
                accentColor = accentColor ?: throw Util.missingProperty("accent_color", "accent_color",
                        reader),
                preacceptableMessage = preacceptableMessage,
                screenView = screenView ?: throw Util.missingProperty("screen_view", "screen_view",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UIAffectedFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("accent_color")
        accentColorAdapter.toJson(writer, value.accentColor)
        writer.name("preacceptable_message")
        // A null message is passed to the nested adapter unchanged, and the writer's null handling
        // decides whether the pair appears in the output.
        preacceptableMessageAdapter.toJson(writer, value.preacceptableMessage)
        writer.name("screen_view")
        screenViewAdapter.toJson(writer, value.screenView)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer." +
            "UIAffectedFields)"
}
