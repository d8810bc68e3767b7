/*
 * Converts a confirmation payload between JSON and the Confirm model. Three adapters are obtained
 * once from the constructor argument and reused for every read and write. One adapter serves the
 * required title, one is shared by the nullable description and icon, and one serves the button
 * list, whose type TL1.d builds from List and Button. Reading collects values into locals and
 * builds Confirm only after endObject, so a missing required field is caught at the end. Writing
 * emits all four keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class RentChangeConfirmJsonResponse_ConfirmJsonAdapter(
    moshi: HT0,
) : XB0<RentChangeConfirmJsonResponse.Confirm>() {

    /**
     * The position of each key in this list is the branch number used in c.
     */
    private val options = UC0.a.a("title", "description", "icon", "buttons")
    private val titleAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "title")
    private val descriptionAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "description")
    private val buttonsAdapter: XB0<List<RentChangeConfirmJsonResponse.Confirm.Button>> = moshi.b(
        TL1.d(List::class.java, RentChangeConfirmJsonResponse.Confirm.Button::class.java)
    , emptySet(), "buttons")

    override fun c(reader: UC0): RentChangeConfirmJsonResponse.Confirm {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var icon: String? = null
        var buttons: List<RentChangeConfirmJsonResponse.Confirm.Button>? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value; for
        // example, {"title":"A","buttons":[]} yields Confirm("A", null, null, empty list).
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // An explicit JSON null for title throws the iQ1.m exception at once, while a
                // title that is absent is caught later by iQ1.g.
                0 -> title = titleAdapter.c(reader) ?: throw iQ1.m(
                    "title", "title", reader
                )
                1 -> description = descriptionAdapter.c(reader)
                // icon reuses the nullable String adapter, so an icon that is null or absent stays
                // null.
                2 -> icon = descriptionAdapter.c(reader)
                3 -> buttons = buttonsAdapter.c(reader) ?: throw iQ1.m(
                    "buttons", "buttons", reader
                )
            }
        }
        reader.endObject()
        return RentChangeConfirmJsonResponse.Confirm(
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description,
            icon = icon,
            buttons = buttons ?: throw iQ1.g("buttons", "buttons", reader),
        )
    }

    override fun n(writer: qD0, value_: RentChangeConfirmJsonResponse.Confirm?) {
        // Null input is rejected; any other value writes four name/value pairs between writer.c()
        // and writer.h().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("title"); titleAdapter.n(writer, value_.title)
        writer.t("description"); descriptionAdapter.n(writer, value_.description)
        writer.t("icon"); descriptionAdapter.n(writer, value_.icon)
        writer.t("buttons"); buttonsAdapter.n(writer, value_.buttons)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentChangeConfirmJsonResponse.Confirm)".let { Mq.h(59, it) }
}
