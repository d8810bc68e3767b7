/*
 * Reads and writes PostFileJsonResponse.File, whose two properties are both required. c collects
 * id and upload_status into nullable locals while walking the object in any key order, then builds
 * the File after endObject. n writes both keys in declaration order.
 */
package eu.syvirel.remoterepo.network.models.file

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostFileJsonResponse_FileJsonAdapter(
    moshi: HT0,
) : XB0<PostFileJsonResponse.File>() {
    /**
     * Index 0 maps to id and 1 to upload_status in c; reordering these names without swapping the
     * branches would cross the fields.
     */
    private val propertyOptions: UC0.a = UC0.a.a("id", "upload_status")
    private val idAdapter: XB0<Long> = moshi.b(Long::class.java, emptySet(), "id")
    private val uploadStatusAdapter: XB0<String> =
        moshi.b(String::class.java, emptySet(), "upload_status")

    public override fun c(reader: UC0): PostFileJsonResponse.File {
        // These locals record which required keys were seen. One still null after the loop means
        // its key never appeared; a repeated key keeps its last value.
        var id: Long? = null
        var uploadStatus: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(propertyOptions)) {
                // Name not among the options: skip it and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // A present key whose value reads as null throws here through iQ1.m, before the
                // rest of the object is consumed.
                0 -> id = idAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)
                1 -> uploadStatus = uploadStatusAdapter.c(reader)
                    ?: throw iQ1.m("upload_status", "upload_status", reader)
            }
        }
        reader.endObject()
        // A missing key throws through iQ1.g instead. For {"id": 5, "x": 1}, the loop sets id to 5
        // and skips "x", upload_status stays null, and that check throws here.
        return PostFileJsonResponse.File(
            id = id ?: throw iQ1.g("id", "id", reader),
            upload_status = uploadStatus ?: throw iQ1.g("upload_status", "upload_status",
                reader)
        )
    }

    public override fun n(writer: qD0, value_: PostFileJsonResponse.File?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // id is written before upload_status, while c accepts the keys in either order.
        writer.c()
        writer.t("id")
        idAdapter.n(writer, value_.id)
        writer.t("upload_status")
        uploadStatusAdapter.n(writer, value_.upload_status)
        writer.h()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PostFileJsonResponse.File)".repeat(1)
    }
}
