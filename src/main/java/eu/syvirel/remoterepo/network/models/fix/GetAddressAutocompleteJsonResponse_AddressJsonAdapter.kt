/*
 * Converts address autocomplete entries between JSON objects and
 * GetAddressAutocompleteJsonResponse.Address, and hands the nested anchor point to a Point
 * adapter. Reading stores each known key in a local nullable variable and builds the Address once
 * the object ends. name, address, anchor_point and icon_type are required, while
 * fix_recent_address_id and badge may be absent or null. Writing emits all six keys in the order
 * of options, including the nullable ones.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetAddressAutocompleteJsonResponse_AddressJsonAdapter(moshi: HT0) :
    XB0<GetAddressAutocompleteJsonResponse.Address>() {
    /**
     * Branch numbers in c follow the positions of these names, so inserting or reordering a name
     * here requires renumbering the when branches.
     */
    private val options: UC0.a = UC0.a.a(
        "name",
        "address",
        "anchor_point",
        "fix_recent_address_id",
        "badge",
        "icon_type"
    )

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "name")

    private val pointAdapter: XB0<GetAddressAutocompleteJsonResponse.Address.Point> = moshi.b(
        GetAddressAutocompleteJsonResponse.Address.Point::class.java,
        emptySet(),
        "anchor_point"
    )

    /**
     * javaObjectType requests the boxed java.lang.Long rather than the primitive long, which
     * matches the nullable fixRecentAddressId.
     */
    private val longAdapter: XB0<Long> = moshi.b(Long::class.javaObjectType, emptySet(), "fix_recent_address_id")

    /**
     * Looked up with the same String type and empty qualifier set as stringAdapter; badge is read
     * without a null check, so a JSON null leaves it null.
     */
    private val nullableStringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "badge")

    override fun c(reader: UC0): GetAddressAutocompleteJsonResponse.Address {
        var name: String? = null
        var address: String? = null
        var anchorPoint: GetAddressAutocompleteJsonResponse.Address.Point? = null
        var fixRecentAddressId: Long? = null
        var badge: String? = null
        var iconType: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    name = stringAdapter.c(reader) ?: throw iQ1.m("name", "name", reader)
                }
                1 -> {
                    address = stringAdapter.c(reader) ?: throw iQ1.m("address", "address", reader)
                }
                2 -> {
                    anchorPoint = pointAdapter.c(reader) ?: throw iQ1.m("anchor_point", "anchor_point", reader)
                }
                3 -> {
                    // No null check here: a JSON null or a missing key both leave
                    // fixRecentAddressId null.
                    fixRecentAddressId = longAdapter.c(reader)
                }
                4 -> {
                    badge = nullableStringAdapter.c(reader)
                }
                5 -> {
                    // icon_type reuses stringAdapter but, unlike badge, is required.
                    iconType = stringAdapter.c(reader) ?: throw iQ1.m("icon_type", "icon_type", reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","address":"B","anchor_point":{...},"icon_type":"home"} yields
        // fixRecentAddressId and badge as null; dropping "icon_type" makes this throw after the
        // object has been fully read.
        return GetAddressAutocompleteJsonResponse.Address(
            name = name ?: throw iQ1.g("name", "name", reader),
            address = address ?: throw iQ1.g("address", "address", reader),
            anchorPoint = anchorPoint ?: throw iQ1.g("anchor_point", "anchor_point", reader),
            fixRecentAddressId = fixRecentAddressId,
            badge = badge,
            iconType = iconType ?: throw iQ1.g("icon_type", "icon_type", reader)
        )
    }


    override fun n(writer: qD0, value_: GetAddressAutocompleteJsonResponse.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, value_.name)
        writer.t("address")
        stringAdapter.n(writer, value_.address)
        writer.t("anchor_point")
        pointAdapter.n(writer, value_.anchorPoint)
        writer.t("fix_recent_address_id")
        // The key is emitted even when fixRecentAddressId is null, and the null value is then
        // passed to longAdapter.
        longAdapter.n(writer, value_.fixRecentAddressId)
        writer.t("badge")
        nullableStringAdapter.n(writer, value_.badge)
        writer.t("icon_type")
        stringAdapter.n(writer, value_.iconType)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(64, "GeneratedJsonAdapter(GetAddressAutocompleteJsonResponse.Address)")
    }
}
