/*
 * Reads and writes PostFileJsonResponse as a JSON object whose only recognised key is "files". The
 * constructor obtains filesAdapter once from moshi, and both c and n pass the list through it.
 * This means the rules for each list item are enforced by whatever adapter handles File, not here.
 */
package eu.syvirel.remoterepo.network.models.file

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class PostFileJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<PostFileJsonResponse>() {
    /**
     * Index 0 here is the 0 branch in c, so any added name needs a matching branch.
     */
    private val filesOptions: UC0.a = UC0.a.a("files")
    private val filesAdapter: XB0<List<PostFileJsonResponse.File>> =
        moshi.b(
            TL1.d(MutableList::class.java, PostFileJsonResponse.File::class.java),
            emptySet(),
            "files"
        )

    public override fun c(reader: UC0): PostFileJsonResponse {
        // Stays null when "files" never appears, so {} reads as PostFileJsonResponse(files =
        // null). If "files" is repeated, the last value wins.
        var files: List<PostFileJsonResponse.File>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(filesOptions)) {
                // Name not among the options: skip it and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // No null check follows, unlike the required fields of the File adapter, because
                // files is declared nullable.
                0 -> files = filesAdapter.c(reader)
            }
        }
        reader.endObject()
        return PostFileJsonResponse(
            files = files
        )
    }

    public override fun n(writer: qD0, value_: PostFileJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null input is rejected before anything is written; value_.files is passed on unchanged
        // even when it is null.
        writer.c()
        writer.t("files")
        filesAdapter.n(writer, value_.files)
        writer.h()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PostFileJsonResponse)".repeat(1)
    }
}
