/*
 * Maps GetUserRatingDetailsJsonResponse.Action to and from a JSON object with name, icon, action
 * and link strings. The first three are required and share one string adapter, while link is
 * optional and has its own adapter declared as nullable. Reading leaves link null when it is
 * missing and skips unknown names. Writing always emits all four names in that order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsJsonResponse_ActionJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsJsonResponse.Action>() {
    private val options: UC0.a = UC0.a.a("name", "icon", "action", "link")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "name")
    /**
     * Both adapters are requested for String::class.java and differ only in declared nullability
     * and in the name argument; only this one is used for link, whose value may be null.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "link")
    override fun c(reader: UC0): GetUserRatingDetailsJsonResponse.Action {
        var nameValue: String? = null
        var iconValue: String? = null
        var actionValue: String? = null
        var linkValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    nameValue = stringAdapter.c(reader)
                    if (nameValue == null) {
                        throw iQ1.m("name", "name", reader)
                    }
                }
                1 -> {
                    iconValue = stringAdapter.c(reader)
                    if (iconValue == null) {
                        throw iQ1.m("icon", "icon", reader)
                    }
                }
                2 -> {
                    actionValue = stringAdapter.c(reader)
                    if (actionValue == null) {
                        throw iQ1.m("action", "action", reader)
                    }
                }
                // There is no null check here, unlike cases 0 to 2, so "link": null and a missing
                // link both end as null.
                3 -> linkValue = nullableStringAdapter.c(reader)
                // unknown name: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a","icon":"b"} leaves actionValue null and throws from the third
        // argument's elvis; adding "action":"c" builds an Action with link null.
        return GetUserRatingDetailsJsonResponse.Action(
                nameValue ?: throw iQ1.g("name", "name", reader),
                iconValue ?: throw iQ1.g("icon", "icon", reader),
                actionValue ?: throw iQ1.g("action", "action", reader),
                linkValue,
        )
    }

    override fun n(writer: qD0, value_: GetUserRatingDetailsJsonResponse.Action?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, value_.nameValue)
        writer.t("icon")
        stringAdapter.n(writer, value_.iconValue)
        writer.t("action")
        stringAdapter.n(writer, value_.actionValue)
        writer.t("link")
        nullableStringAdapter.n(writer, value_.linkValue)
        writer.h()
    }

    /**
     * 61 = 21 + 39 + 1, matching the built string's length.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("GetUserRatingDetailsJsonResponse.Action")
        append(')')
    }
}
