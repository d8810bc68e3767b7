/*
 * Reads and writes PostChatActionRequest.Action, whose only field, name, is required. Unknown keys
 * are skipped, a null name value fails at once through iQ1.m, and a missing name fails after the
 * object ends through iQ1.g; writing rejects a null Action outright.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostChatActionRequest_ActionJsonAdapter(moshi: HT0) :
    XB0<PostChatActionRequest.Action>() {

    private val options: UC0.a = UC0.a.a("name")
    private val nameAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "name")

    override fun toString() = "GeneratedJsonAdapter(PostChatActionRequest.Action)"

    override fun c(reader: UC0): PostChatActionRequest.Action {
        var name: String? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    name = nameAdapter.c(reader) ?:
                        throw iQ1.m("name", "name", reader)
                }
            }
        }
        reader.endObject()

        // If the name key appears more than once, the last value read wins, because each
        // occurrence overwrites name.
        return PostChatActionRequest.Action(
            name = name ?: throw iQ1.g("name", "name", reader)
        )
    }

    /**
     * A null Action throws here instead of being written, so callers holding a nullable value must
     * wrap the adapter as the exception message states.
     */
    override fun n(writer: qD0, value: PostChatActionRequest.Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("name")
        nameAdapter.n(writer, value.name)
        writer.h()
    }
}
