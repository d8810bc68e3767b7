/*
 * Converts PostChatActionRequest.Data to and from JSON, reading docs as a list of Docs and
 * bank_card as a PaymentMethod. Both fields are optional: each key that appears clears its own bit
 * in a mask, and the mask chooses between the primary constructor and the reflective
 * default-argument constructor. Writing passes both keys, even when their values are null.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class PostChatActionRequest_DataJsonAdapter(moshi: HT0) :
    XB0<PostChatActionRequest.Data>() {

    private val options: UC0.a = UC0.a.a("docs", "bank_card")

    private val docsAdapter: XB0<List<PostChatActionRequest.Data.Docs>?> = moshi.b(
        TL1.d(List::class.java, PostChatActionRequest.Data.Docs::class.java),
        L90.a,
        "docs"
    )

    private val bankCardAdapter: XB0<PostChatActionRequest.Data.PaymentMethod?> =
        moshi.b(PostChatActionRequest.Data.PaymentMethod::class.java, L90.a, "bank_card")

    @Volatile
    private var ctor: Constructor<PostChatActionRequest.Data>? = null

    override fun toString() = "GeneratedJsonAdapter(PostChatActionRequest.Data)"

    override fun c(reader: UC0): PostChatActionRequest.Data {
        var docs: List<PostChatActionRequest.Data.Docs>? = null
        var bankCard: PostChatActionRequest.Data.PaymentMethod? = null

        // Bit 0 tracks docs and bit 1 tracks bank_card; a bit that is still set means its key was
        // not seen.
        var mask = -1

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    docs = docsAdapter.c(reader)
                    // The bit is cleared whatever the adapter returns, including null.
                    mask = mask and -2
                }

                1 -> {
                    bankCard = bankCardAdapter.c(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // -1 and -2 and -3 gives -4, so this path runs only when both keys appeared. Example: with
        // only docs present the mask is -2, so the reflective constructor gets -2 and fills
        // bank_card with its default null.
        if (mask == -4) {
            return PostChatActionRequest.Data(
                docs = docs,
                bank_card = bankCard
            )
        }

        val localConstructor = ctor ?: PostChatActionRequest.Data::class.java.getDeclaredConstructor(
            List::class.java,
            PostChatActionRequest.Data.PaymentMethod::class.java,
            Int::class.javaPrimitiveType,
            iQ1.c
        ).also { ctor = it }

        return localConstructor.newInstance(
            docs,
            bankCard,
            mask,
            null
        )
    }

    override fun n(writer: qD0, value: PostChatActionRequest.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("docs")
        docsAdapter.n(writer, value.docs)
        writer.t("bank_card")
        bankCardAdapter.n(writer, value.bank_card)
        writer.h()
    }
}
