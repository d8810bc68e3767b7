/*
 * Converts the detailed information card between JSON and its model, which has four required
 * strings: title, button_text, link and description. The read loop matches each key against
 * options, stores its string in a nullable local, and rejects a null value on the spot. After
 * endObject, any local that is still null rejects the whole object. Writing emits the four keys in
 * the options order.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_Information_DetailedJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed>() {
    /**
     * Branch numbers 0 to 3 in the read loop follow this order: title, button_text, link,
     * description.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "button_text",
        "link",
        "description"
    )
    /**
     * The same stringAdapter reads and writes all four fields, since each one is a non-null
     * String.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "title"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed {
        var title: String? = null
        var buttonText: String? = null
        var link: String? = null
        var description: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
                        // Keys not in options, for example "image", take the -1 branch and are
                        // skipped.
                        reader.F0()
                        reader.skipValue()
                    }
                    0 -> {
                        title = stringAdapter.c(reader)
                        if (title == null) {
                            throw iQ1.m("title", "title", reader)
                        }
                    }
                    1 -> {
                        buttonText = stringAdapter.c(reader)
                        if (buttonText == null) {
                            throw iQ1.m("button_text", "button_text", reader)
                        }
                    }
                    2 -> {
                        link = stringAdapter.c(reader)
                        // link is held as a plain String. This adapter checks only that it is
                        // non-null, not its form.
                        if (link == null) {
                            throw iQ1.m("link", "link", reader)
                        }
                    }
                    3 -> {
                        description = stringAdapter.c(reader)
                        if (description == null) {
                            throw iQ1.m("description", "description", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with title, button_text and link but no description passes the loop,
        // then throws iQ1.g for description at the fourth argument.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed(
            title ?: throw iQ1.g("title", "title", reader),
            buttonText ?: throw iQ1.g("button_text", "button_text", reader),
            link ?: throw iQ1.g("link", "link", reader),
            description ?: throw iQ1.g("description", "description", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.readTitle)
        writer.t("button_text")
        stringAdapter.n(writer, value_.readButtonText)
        writer.t("link")
        stringAdapter.n(writer, value_.readLink)
        writer.t("description")
        stringAdapter.n(writer, value_.readDescription)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(100, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Detailed)")
}
