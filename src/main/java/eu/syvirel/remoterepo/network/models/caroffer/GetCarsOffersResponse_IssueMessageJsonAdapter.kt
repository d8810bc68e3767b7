/*
 * Converts an issue message between IssueMessage and a JSON object with the keys message and type.
 * c reads both keys as strings and fails on a null value or a missing key, and n writes both keys
 * back in the same order. One string adapter from the j61 serves both fields.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse.IssueMessage

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

import java.io.IOException

class GetCarsOffersResponse_IssueMessageJsonAdapter(
    moshi: j61
) : LM0<IssueMessage>() {

    /**
     * Index 0 fills messageText and index 1 fills typeName in c, so the order here must match
     * those branches.
     */
    private val options: YM0.a = YM0.a.a("message", "type")

    private val stringAdapter: LM0<String> = moshi.b(
        String::class.java,
        uf0.a,
        "message"
    )

    @Throws(IOException::class)
    override fun c(reader: YM0): IssueMessage {
        reader.b()
        var messageText: String? = null
        var typeName: String? = null
        // Any index other than 0 or 1 leaves both values untouched.
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> {
                    messageText = stringAdapter.c(reader)
                    // Both fields are required. A JSON null fails here through rg2.m, while an
                    // absent key fails after the loop through rg2.g. For example, {"message":"x"}
                    // stops at the type check.
                    if (messageText == null) {
                        throw rg2.m("message", "message", reader)
                    }
                }
                1 -> {
                    typeName = stringAdapter.c(reader)
                    if (typeName == null) {
                        throw rg2.m("type", "type", reader)
                    }
                }
            }
        }
        reader.e()
        if (messageText == null) {
            throw rg2.g("message", "message", reader)
        }
        if (typeName == null) {
            throw rg2.g("type", "type", reader)
        }
        return IssueMessage(
            messageText, typeName
        )
    }

    @Throws(IOException::class)
    override fun n(writer: nN0, value_: IssueMessage?) {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("message")
        stringAdapter.n(writer, value_.message)
        writer.k("type")
        stringAdapter.n(writer, value_.type)
        writer.f()
    }

    /**
     * 56 is the character count of the label string passed with it.
     */
    override fun toString(): String = Mq.h(56, "GeneratedJsonAdapter(GetCarsOffersResponse.IssueMessage)")
}
