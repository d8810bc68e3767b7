/*
 * Converts a destination alert between JSON and its model, which has three required strings:
 * description, font_color and background_color. Reading fills one nullable local per key inside a
 * loop and builds the model only after endObject. Writing emits the same three keys in the same
 * fixed order. The options list and the when branches must stay in step, since branches 0, 1 and 2
 * stand for the first, second and third name.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_DestinationAlertJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert>() {
    /**
     * A name's position in this list is the number its when branch tests, so inserting a key here
     * shifts every later branch.
     */
    private val options: UC0.a = UC0.a.a(
        "description",
        "font_color",
        "background_color"
    )
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "description"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert {
        var description: String? = null
        var fontColor: String? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
                        // Names outside options take the -1 branch and their values are skipped,
                        // so an extra key such as "icon" does not fail the read.
                        reader.F0()
                        reader.skipValue()
                    }
                    0 -> {
                        description = stringAdapter.c(reader)
                        // A null result fails here at once through iQ1.m, whereas a key that never
                        // appears fails only after the loop through iQ1.g. If a key is repeated,
                        // it keeps its last value.
                        if (description == null) {
                            throw iQ1.m("description", "description", reader)
                        }
                    }
                    1 -> {
                        fontColor = stringAdapter.c(reader)
                        if (fontColor == null) {
                            throw iQ1.m("font_color", "font_color", reader)
                        }
                    }
                    2 -> {
                        backgroundColor = stringAdapter.c(reader)
                        if (backgroundColor == null) {
                            throw iQ1.m("background_color", "background_color", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"description":"Road closed","font_color":"white"} arrives here with
        // backgroundColor still null, so the third argument throws iQ1.g for background_color.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert(
            description ?: throw iQ1.g("description", "description", reader),
            fontColor ?: throw iQ1.g("font_color", "font_color", reader),
            backgroundColor ?: throw iQ1.g("background_color", "background_color", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert?) {
        // Only a non-null model can be written; nullable values need the nullSafe wrapper named in
        // the message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("description")
        stringAdapter.n(writer, value_.readDescription)
        writer.t("font_color")
        stringAdapter.n(writer, value_.readFontColor)
        writer.t("background_color")
        stringAdapter.n(writer, value_.readBackgroundColor)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(96, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert)")
}
