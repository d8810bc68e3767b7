/*
 * Converts a PostRzdBonusActivateResponse.Screen to and from a JSON object with four string keys.
 * A single string adapter serves all four fields. Reading fills four local slots in any key order
 * and skips unrecognised keys. After the object ends, it throws for the first missing key in the
 * order banner_img_url, title, description, button_text. Writing emits the keys in that same order
 * and throws for a null Screen.
 */
package eu.syvirel.remoterepo.network.models.rzdbonus

import eu.syvirel.remoterepo.network.models.rzdbonus.PostRzdBonusActivateResponse.Screen
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostRzdBonusActivateResponse_ScreenJsonAdapter(moshi: HT0) :
    XB0<PostRzdBonusActivateResponse.Screen>() {
    /**
     * Branch numbers 0 to 3 in c follow this order, so reordering these names requires reordering
     * the branches too.
     */
    private val options: UC0.a =
        UC0.a.a("banner_img_url", "title", "description", "button_text")

    /**
     * Shared by all four keys in both c and n, although it is built with banner_img_url as its
     * last argument.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "banner_img_url"
    )

    override fun c(reader: UC0): Screen {
        var bannerImgUrl: String? = null
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // For any of the four keys, a null read value throws immediately with that key's
                // name. A key seen twice keeps its last value.
                0 -> bannerImgUrl = stringAdapter.c(reader) ?: throw iQ1.m("banner_img_url", "banner_img_url", reader)
                1 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
                2 -> description = stringAdapter.c(reader) ?: throw iQ1.m("description", "description", reader)
                3 -> buttonText = stringAdapter.c(reader) ?: throw iQ1.m("button_text", "button_text", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with title, description and button_text but no banner_img_url is read
        // to its end, then throws here on banner_img_url before title is checked.
        return Screen(
            banner_img_url = bannerImgUrl ?: throw iQ1.g("banner_img_url", "banner_img_url", reader),
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
            button_text = buttonText ?: throw iQ1.g("button_text", "button_text", reader)
        )
    }

    override fun n(writer: qD0, value_: Screen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("banner_img_url")
        stringAdapter.n(writer, value_.banner_img_url)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.t("button_text")
        stringAdapter.n(writer, value_.button_text)
        writer.h()
    }

    override fun toString(): String = Mq.h(57, "GeneratedJsonAdapter(PostRzdBonusActivateResponse.Screen)")
}
