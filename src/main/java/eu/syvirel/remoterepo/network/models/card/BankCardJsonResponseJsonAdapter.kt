/*
 * Converts BankCardJsonResponse to and from JSON using two String adapters from the same HT0 call,
 * one typed as nullable for mask. Reading fills locals while looping over entries and constructs
 * the record after the object closes.
 */
package eu.syvirel.remoterepo.network.models.card

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class BankCardJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<BankCardJsonResponse>() {
    private val options: UC0.a = UC0.a.a(
        "id",
        "mask",
    )

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val idAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Typed String? so that mask may be null both when read and when written.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val maskAdapter: XB0<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "mask",
    )

    public override fun c(reader: UC0): BankCardJsonResponse {
        var idValue: String? = null
        var maskValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> idValue = idAdapter.c(reader) ?:
                        throw iQ1.m("id", "id", reader)
                // There is no null check here, so a null mask and an absent mask both leave
                // maskValue null, while a missing id throws iQ1.g after the loop.
                1 -> maskValue = maskAdapter.c(reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankCardJsonResponse(
            id = idValue ?: throw iQ1.g("id", "id", reader),
            mask = maskValue,
        )
    }

    /**
     * Writes id and then mask in options order, and a null mask is handed to maskAdapter rather
     * than left out.
     */
    public override fun n(writer: qD0, value_: BankCardJsonResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        idAdapter.n(writer, value_.id)

        writer.t("mask")
        maskAdapter.n(writer, value_.mask)

        writer.h()
    }

    /**
     * 42 matches the label's character count.
     */
    override fun toString(): String = Mq.h(42,
            "GeneratedJsonAdapter(BankCardJsonResponse)")
}
