/*
 * Converts between a JSON object with one required "list" key and
 * GetAddressAutocompleteJsonResponse, passing the elements to an adapter looked up for a List of
 * Address. Reading walks the object's keys, keeps the last "list" value seen and skips any other
 * key. An explicit null or a missing "list" throws. Writing emits only the "list" key through the
 * same list adapter.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetAddressAutocompleteJsonResponseJsonAdapter(moshi: HT0) : XB0<GetAddressAutocompleteJsonResponse>() {
    private val options: UC0.a = UC0.a.a("list")

    /**
     * The adapter is looked up with both the List class and the Address class, so the element type
     * is part of the lookup.
     */
    private val listAdapter: XB0<List<GetAddressAutocompleteJsonResponse.Address>> =
        moshi.b(TL1.d(List::class.java, GetAddressAutocompleteJsonResponse.Address::class.java), emptySet(), "list")

    override fun c(reader: UC0): GetAddressAutocompleteJsonResponse {
        var list: List<GetAddressAutocompleteJsonResponse.Address>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // A repeated "list" key overwrites the earlier value, and a JSON null throws
                    // at once instead of waiting for the end of the object.
                    list = listAdapter.c(reader) ?: throw iQ1.m("list", "list", reader)
                }
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing "list" key is reported after the whole object
        // has been consumed.
        return GetAddressAutocompleteJsonResponse(
            list = list ?: throw iQ1.g("list", "list", reader)
        )
    }

    override fun n(writer: qD0, value_: GetAddressAutocompleteJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        listAdapter.n(writer, value_.list)
        writer.h()
    }

    override fun toString(): String = Mq.h(56, "GeneratedJsonAdapter(GetAddressAutocompleteJsonResponse)")
}
