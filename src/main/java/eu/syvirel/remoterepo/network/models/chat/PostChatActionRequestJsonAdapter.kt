/*
 * Converts PostChatActionRequest to and from JSON through adapters for its two fields, obtained
 * from moshi. Reading walks the object, reads index 0 as action and index 1 as data, and skips
 * entries at index -1; writing passes both keys in declaration order. A bitmask records whether
 * data appeared, so the constructor default for data applies only when it did not.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class PostChatActionRequestJsonAdapter(moshi: HT0) : XB0<PostChatActionRequest>() {

    private val options: UC0.a = UC0.a.a("action", "data")
    private val actionAdapter: XB0<PostChatActionRequest.Action> =
        moshi.b(PostChatActionRequest.Action::class.java, L90.a, "action")
    private val dataAdapter: XB0<PostChatActionRequest.Data?> =
        moshi.b(PostChatActionRequest.Data::class.java, L90.a, "data")

    @Volatile
    private var ctor: Constructor<PostChatActionRequest>? = null

    override fun toString() = "GeneratedJsonAdapter(PostChatActionRequest)"

    override fun c(reader: UC0): PostChatActionRequest {
        var action: PostChatActionRequest.Action? = null
        var data: PostChatActionRequest.Data? = null

        // Every bit starts set, and reading data clears bit 1 (mask and -3), so -3 means data was
        // seen and -1 means it was absent; action is required and has no bit.
        var mask = -1

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    action = actionAdapter.c(reader) ?:
                        throw iQ1.m("action", "action", reader)
                }

                1 -> {
                    data = dataAdapter.c(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // Example: {"action":{"name":"x"}} leaves mask at -1, so this direct call is skipped, and
        // the reflective constructor receives -1 and fills data with its default null.
        if (mask == -3) {
            return PostChatActionRequest(
                action = action ?: throw iQ1.g("action", "action", reader),
                data = data
            )
        }

        // Kotlin's default-argument constructor takes the fields, the int mask and a trailing
        // parameter passed as null; it is looked up once and kept in the volatile ctor, and
        // concurrent first calls only repeat the same lookup.
        val localConstructor = ctor ?: PostChatActionRequest::class.java.getDeclaredConstructor(
            PostChatActionRequest.Action::class.java,
            PostChatActionRequest.Data::class.java,
            Int::class.javaPrimitiveType,
            iQ1.c
        ).also { ctor = it }

        return localConstructor.newInstance(
            action ?: throw iQ1.g("action", "action", reader),
            data,
            mask,
            null
        )
    }

    override fun n(writer: qD0, value: PostChatActionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("action")
        actionAdapter.n(writer, value.action)
        writer.t("data")
        dataAdapter.n(writer, value.data)
        writer.h()
    }
}
