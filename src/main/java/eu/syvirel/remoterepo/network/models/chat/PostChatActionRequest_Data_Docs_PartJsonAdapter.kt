/*
 * Converts a Part, made of a type string, a file_id number and a list of check results, to and
 * from a JSON object. Reading walks the object key by key and stores each recognised value in a
 * nullable local. It builds the Part only after the loop, once all three values are present.
 * Writing emits the three keys in a fixed order. Each field goes through its own adapter, taken
 * from moshi once at construction; the list's element type is the class that the
 * CheckPhotoAlgorithmResults adapter in the next file handles.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

class PostChatActionRequest_Data_Docs_PartJsonAdapter(moshi: HT0) : XB0<PostChatActionRequest.Data.Docs.Part>() {
    /**
     * The numbered comments give the index that each name maps to in the when branches of c.
     * Reordering or inserting a name means renumbering those branches to match.
     */
    private val options = UC0.a.a(
        "type", // 0
        "file_id", // 1
        "check_photo_algorithm_results" // 2
    )

    private val typeAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "type"
    )
    /**
     * Long's javaPrimitiveType is the primitive long class and is never null, so the !! cannot
     * throw.
     */
    private val fileIdAdapter: XB0<Long> = moshi.b(
        Long::class.javaPrimitiveType!!,
        L90.a, "file_id"
    )
    private val checkPhotoAlgorithmResultsAdapter: XB0<List<PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults>> = moshi.b(
        TL1.d(
            List::class.java,
            PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults::class.java
        ),
        L90.a, "check_photo_algorithm_results"
    )

    @Throws(IOException::class)
    override fun c(reader: UC0): PostChatActionRequest.Data.Docs.Part {
        var returnType: String? = null
        var returnFileId: Long? = null
        var returnCheckPhotoAlgorithmResults: List<PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults>? = null

        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier local, so its last
        // occurrence wins. A result of -1 marks a name outside options, and skipValue discards
        // that name's value without failing.
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    returnType = typeAdapter.c(reader)
                    // A key present with a null value fails here through iQ1.m. A key that never
                    // appears is caught after the loop through iQ1.g, so the two cases are raised
                    // from different calls.
                    if (returnType == null) {
                        throw iQ1.m(
                            "type",
                            "type",
                            reader
                        )
                    }
                }
                1 -> {
                    returnFileId = fileIdAdapter.c(reader)
                    if (returnFileId == null) {
                        throw iQ1.m(
                            "file_id",
                            "file_id",
                            reader
                        )
                    }
                }
                2 -> {
                    returnCheckPhotoAlgorithmResults =
                        checkPhotoAlgorithmResultsAdapter.c(reader)
                    if (returnCheckPhotoAlgorithmResults == null) {
                        throw iQ1.m(
                            "check_photo_algorithm_results",
                            "check_photo_algorithm_results",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three fields are required, and they are checked in field order, so only the first
        // missing one is reported. For example, {"file_id":1} fails on type, and
        // {"type":"a","file_id":1} passes the first two checks and fails on the list.
        if (returnType == null) {
            throw iQ1.g(
                "type",
                "type",
                reader
            )
        }
        if (returnFileId == null) {
            throw iQ1.g(
                "file_id",
                "file_id",
                reader
            )
        }
        if (returnCheckPhotoAlgorithmResults == null) {
            throw iQ1.g(
                "check_photo_algorithm_results",
                "check_photo_algorithm_results",
                reader
            )
        }

        return PostChatActionRequest.Data.Docs.Part(
            returnType,
            returnFileId,
            returnCheckPhotoAlgorithmResults
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, writedValue: PostChatActionRequest.Data.Docs.Part?) {
        // Only non-null values can be written; as the message says, nullable values need the
        // adapter wrapped in nullSafe().
        if (writedValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()

        // Keys come out in this fixed order whatever order they were read in. Each name is passed
        // to t just before its adapter writes the value.
        writer.t("type")
        typeAdapter.n(writer, writedValue.type)

        writer.t("file_id")
        fileIdAdapter.n(writer, writedValue.file_id)

        writer.t("check_photo_algorithm_results")
        checkPhotoAlgorithmResultsAdapter.n(writer, writedValue.check_photo_algorithm_results)

        writer.h()
    }

    override fun toString(): String {
        return Mq.h(
            58,
            "GeneratedJsonAdapter(PostChatActionRequest.Data.Docs.Part)"
        )
    }
}
