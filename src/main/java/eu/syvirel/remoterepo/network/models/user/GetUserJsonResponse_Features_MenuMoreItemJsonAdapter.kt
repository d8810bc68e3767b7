/*
 * Converts between JSON objects with the keys name, icon_url, action and action_params and
 * GetUserJsonResponse.Features.MenuMoreItem values. Reading in c goes through the object's
 * entries, picks a branch from the index B0 returns for the options table, and keeps each decoded
 * value in a local. All four values are required. Writing in n emits the same four keys through
 * the same nested adapters.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_Features_MenuMoreItemJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.Features.MenuMoreItem>() {
    /**
     * Each key's position in this list is the index matched by the when branches in c, so
     * reordering it without renumbering the branches sends values into the wrong locals.
     */
    private val options: UC0.a = UC0.a.a("name", "icon_url", "action", "action_params")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "name")

    private val actionParamsAdapter: XB0<GetUserJsonResponse.Features.MenuMoreItem.ActionParams> = moshi.b(GetUserJsonResponse.Features.MenuMoreItem.ActionParams::class.java, kotlin.collections.emptySet(), "action_params")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.Features.MenuMoreItem" + ')'

    /**
     * A key repeated in the input overwrites the earlier value, because each branch simply
     * reassigns its local.
     */
    override fun c(reader: UC0): GetUserJsonResponse.Features.MenuMoreItem {
        reader.beginObject()
        var name: String? = null
        var iconUrl: String? = null
        var action: String? = null
        var actionParams: GetUserJsonResponse.Features.MenuMoreItem.ActionParams? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    name = stringAdapter.c(reader)
                    // This check catches a key that is present but whose value decodes to null; an
                    // absent key is caught only after the loop, by the iQ1.g throws.
                    if (name == null) {
                        throw iQ1.m("name", "name", reader)
                    }
                }
                1 -> {
                    iconUrl = stringAdapter.c(reader)
                    if (iconUrl == null) {
                        throw iQ1.m("icon_url", "icon_url", reader)
                    }
                }
                2 -> {
                    action = stringAdapter.c(reader)
                    if (action == null) {
                        throw iQ1.m("action", "action", reader)
                    }
                }
                3 -> {
                    actionParams = actionParamsAdapter.c(reader)
                    if (actionParams == null) {
                        throw iQ1.m("action_params", "action_params", reader)
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional. For example, an object missing icon_url passes the name check
        // and throws from the iconUrl elvis.
        return GetUserJsonResponse.Features.MenuMoreItem(
            name ?: throw iQ1.g("name", "name", reader),
            iconUrl ?: throw iQ1.g("icon_url", "icon_url", reader),
            action ?: throw iQ1.g("action", "action", reader),
            actionParams ?: throw iQ1.g("action_params", "action_params", reader)
        )
    }

    /**
     * Keys are always written in this order, whatever order the input had; itemName, iconLink,
     * actionType and actionParameters supply their values.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.Features.MenuMoreItem?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, `value`.itemName)
        writer.t("icon_url")
        stringAdapter.n(writer, `value`.iconLink)
        writer.t("action")
        stringAdapter.n(writer, `value`.actionType)
        writer.t("action_params")
        actionParamsAdapter.n(writer, `value`.actionParameters)
        writer.h()
    }
}
