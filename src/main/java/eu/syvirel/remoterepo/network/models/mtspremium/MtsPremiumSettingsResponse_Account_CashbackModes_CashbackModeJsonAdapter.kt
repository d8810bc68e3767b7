/*
 * Converts a CashbackMode to and from a JSON object with four required keys: id, title and
 * description as strings, and selected as a boolean. Reading loops over the keys and dispatches
 * each one, by its position in the name list, to either a shared string adapter or a boolean
 * adapter. Unknown keys are skipped. After the object closes, any of the four that is still unset
 * is rejected. Writing emits the four keys in the same fixed order.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class MtsPremiumSettingsResponse_Account_CashbackModes_CashbackModeJsonAdapter(
    moshi: HT0
) : XB0<MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode>() {

    /**
     * Indexes 0 to 3 in this list are the branch labels below, so any reordering or insertion here
     * must be mirrored in the when.
     */
    private val fieldNames: UC0.a = UC0.a.a("id", "title", "description", "selected")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")
    /**
     * This adapter is built from the primitive boolean class. The value is still held as Boolean?
     * while reading, so that an absent key can be told apart from false.
     */
    private val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, L90.a, "selected")

    override fun c(reader: UC0): MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var selected: Boolean? = null

        // A repeated key simply replaces the earlier value, and keys may come in any order.
        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    id = stringAdapter.c(reader)
                    if (id == null) throw iQ1.m("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.c(reader)
                    if (title == null) throw iQ1.m("title", "title", reader)
                }
                2 -> {
                    description = stringAdapter.c(reader)
                    if (description == null) throw iQ1.m("description", "description", reader)
                }
                3 -> {
                    selected = booleanAdapter.c(reader)
                    if (selected == null) throw iQ1.m("selected", "selected", reader)
                }
                -1 -> {
                    // unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in this order and stop at the first failure. An object containing only
        // "selected" throws for id, even though title and description are missing too.
        if (id == null) throw iQ1.g("id", "id", reader)
        if (title == null) throw iQ1.g("title", "title", reader)
        if (description == null) throw iQ1.g("description", "description", reader)
        if (selected == null) throw iQ1.g("selected", "selected", reader)

        return MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode(
            id,
            title,
            description,
            selected
        )
    }

    override fun n(
        writer: qD0,
        value_: MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as id, title, description, selected, matching the order of the name
        // list.
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.t("selected")
        booleanAdapter.n(writer, value_.selected)
        writer.h()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode)"
}
