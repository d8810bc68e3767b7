/*
 * Converts PostRzdBonusActivateRequest to and from a JSON object with one string key,
 * account_number. Reading walks every key of the object, keeps the last account_number value and
 * skips keys it does not know. Once the object closes, a missing account_number throws. Writing
 * emits that one key and its value, and throws for a null request.
 */
package eu.syvirel.remoterepo.network.models.rzdbonus

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostRzdBonusActivateRequestJsonAdapter(moshi: HT0) :
    XB0<PostRzdBonusActivateRequest>() {
    /**
     * The when branches in c pair 0 with this single name, so names added here need matching
     * branches there.
     */
    private val options: UC0.a = UC0.a.a("account_number")

    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a, "account_number"
    )

    override fun c(reader: UC0): PostRzdBonusActivateRequest {
        var accountNumber: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A null value for a present key throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> accountNumber = stringAdapter.c(reader) ?: throw iQ1.m("account_number", "account_number", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been read, so the key may
        // appear anywhere among unknown keys.
        return PostRzdBonusActivateRequest(
            account_number = accountNumber ?: throw iQ1.g("account_number", "account_number", reader)
        )
    }

    override fun n(writer: qD0, value_: PostRzdBonusActivateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("account_number")
        stringAdapter.n(writer, value_.account_number)
        writer.h()
    }

    override fun toString(): String = Mq.h(49, "GeneratedJsonAdapter(PostRzdBonusActivateRequest)")
}
