/*
 * Converts one Info entry, a title and subtitle pair, between JSON and its model. Both strings are
 * required. The read loop rejects a value that comes back null, and the build step rejects a key
 * that never appeared. Writing emits title and then subtitle.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_Information_Short_InfoJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info>() {
    /**
     * title is branch 0 and subtitle is branch 1; keep this order in step with the when.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "subtitle"
    )
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "title"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info {
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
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
                        // An empty string passes this check because only null is rejected, so
                        // {"subtitle":""} is kept as an empty subtitle.
                        subtitle = stringAdapter.c(reader)
                        if (subtitle == null) {
                            throw iQ1.m("subtitle", "subtitle", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Pickup"} leaves subtitle null and throws iQ1.g for subtitle here.
        // {"subtitle":"x"} fails the same way on title.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info(
            title ?: throw iQ1.g("title", "title", reader),
            subtitle ?: throw iQ1.g("subtitle", "subtitle", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.readTitle)
        writer.t("subtitle")
        stringAdapter.n(writer, value_.readSubtitle)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(102, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info)")
}
