/*
 * Converts GetCarAboutJsonResponse to and from JSON. c reads one object key by key into local
 * variables and builds the response only after the object is closed. n writes every property under
 * a fixed key order. The key strings in options and the index branches in c must stay in the same
 * order. The string adapter and the three list adapters are created once, in the constructor, and
 * reused on every read and write.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarAboutJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse>() {
    /**
     * Capacity 45 is the exact output length: 21 characters for the prefix, 23 for the class name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetCarAboutJsonResponse").append(')')
    }

    /**
     * A key's position in this list is the index matched in c, from id at 0 to faq at 5. A new key
     * needs a new branch with the same index.
     */
    private val options: UC0.a = UC0.a.a("id", "title", "image", "specs",
        "features", "faq")

    /**
     * One string adapter serves all three required string keys: id, title and image.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "id")

    private val nullableListOfSpecAdapter: XB0<List<GetCarAboutJsonResponse.Spec>?> =
        moshi.b(TL1.d(
        List::class.java, GetCarAboutJsonResponse.Spec::class.java), emptySet(), "specs")

    private val nullableListOfFeatureAdapter: XB0<List<GetCarAboutJsonResponse.Feature>?> =
        moshi.b(TL1.d(
        List::class.java, GetCarAboutJsonResponse.Feature::class.java), emptySet(), "features")

    private val nullableListOfFaqAdapter: XB0<List<GetCarAboutJsonResponse.Faq>?> =
        moshi.b(TL1.d(
        List::class.java, GetCarAboutJsonResponse.Faq::class.java), emptySet(), "faq")

    public override fun c(reader: UC0): GetCarAboutJsonResponse {
        // Locals start as null, so a required value still null after the loop means its key never
        // appeared. A key seen twice keeps its last value.
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var specs: List<GetCarAboutJsonResponse.Spec>? = null
        var features: List<GetCarAboutJsonResponse.Feature>? = null
        var faq: List<GetCarAboutJsonResponse.Faq>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // An explicit JSON null for a required string throws here at once, before the rest
                // of the object is read.
                0 -> id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id",
                        reader)

                1 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title",
                        "title", reader)

                2 -> image = stringAdapter.c(reader) ?: throw iQ1.m("image",
                        "image", reader)

                // The three lists accept both a missing key and a null value, and they stay null
                // in either case.
                3 -> specs = nullableListOfSpecAdapter.c(reader)
                4 -> features = nullableListOfFeatureAdapter.c(reader)
                5 -> faq = nullableListOfFaqAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Elvis checks run in argument order. If both id and image are missing, the throw names
        // id.
        return GetCarAboutJsonResponse(
            id = id ?: throw iQ1.g("id", "id", reader),
            title = title ?: throw iQ1.g("title", "title", reader),
            image = image ?: throw iQ1.g("image", "image", reader),
            specs = specs,
            features = features,
            faq = faq,
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse?) {
        // A null response is rejected here rather than written out.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("image")
        stringAdapter.n(writer, value_.image)
        // The key is written even when specs is null, and the null is passed on to the list
        // adapter. The same holds for features and faq below.
        writer.t("specs")
        nullableListOfSpecAdapter.n(writer, value_.specs)
        writer.t("features")
        nullableListOfFeatureAdapter.n(writer, value_.features)
        writer.t("faq")
        nullableListOfFaqAdapter.n(writer, value_.faq)
        writer.h()
    }
}
