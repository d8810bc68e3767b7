/*
 * Reads and writes PostUserLocationCollectionRequest as a JSON object with one key, list, and
 * hands the whole array to listAdapter. The list is required. A null value throws in the loop
 * through iQ1.m, and a missing key throws after endObject through iQ1.g. Any other key is skipped.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class PostUserLocationCollectionRequestJsonAdapter(
    moshi: HT0
) : XB0<PostUserLocationCollectionRequest>() {

    private val options: UC0.a =
        UC0.a.a("list")

    /**
     * The element class given here is UserLocation, and this adapter itself touches none of the
     * element fields.
     */
    private val listAdapter: XB0<List<PostUserLocationCollectionRequest.UserLocation>> =
        moshi.b(
            TL1.d(
                List::class.java,
                PostUserLocationCollectionRequest.UserLocation::class.java
            ), L90.a, "list"
        )

    /**
     * Any non-null result from listAdapter is accepted without a size check, and a repeated list
     * key keeps only the last array.
     */
    override fun c(reader: UC0): PostUserLocationCollectionRequest {
        var list: List<PostUserLocationCollectionRequest.UserLocation>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    list = listAdapter.c(reader)
                        ?: throw iQ1.m(
                            "list",
                            "list",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostUserLocationCollectionRequest(
            list = list ?: throw iQ1.g(
                "list",
                "list",
                reader,
            )
        )
    }

    /**
     * The single list key goes to the writer on every call, even when the list holds no elements.
     */
    override fun n(writer: qD0, value_: PostUserLocationCollectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        listAdapter.n(writer, value_.list)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(55, "GeneratedJsonAdapter(PostUserLocationCollectionRequest)")
}
