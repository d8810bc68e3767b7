/*
 * Turns a JSON object holding a "list" array into GetPaymentsJsonResponse and writes it back. The
 * list adapter is requested from moshi once, for List together with Card, so this class hands
 * every element conversion to that adapter.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetPaymentsJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetPaymentsJsonResponse>() {
    private val options: UC0.a = UC0.a.a("list")

    private val listAdapter: XB0<List<GetPaymentsJsonResponse.Card>> =
        moshi.b(
            TL1.d(List::class.java, GetPaymentsJsonResponse.Card::class.java),
            L90.a,
            "list",
        )

    override fun toString(): String = Mq.h(45, "GeneratedJsonAdapter(GetPaymentsJsonResponse)")

    override fun c(reader: UC0): GetPaymentsJsonResponse {
        reader.beginObject()
        var list: List<GetPaymentsJsonResponse.Card>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                // Only a null result is rejected here. An empty array gives a non-null list and is
                // accepted, so {"list":[]} yields a response with zero cards.
                0 ->
                    list =
                        listAdapter.c(reader)
                            ?: throw iQ1.m("list", "list", reader)
            }
        }
        reader.endObject()
        // Without a "list" key the variable stays null, and the iQ1.g error is thrown.
        return GetPaymentsJsonResponse(
            list = list
                ?: throw iQ1.g("list", "list", reader),
        )
    }

    override fun n(
        writer: qD0,
        value_: GetPaymentsJsonResponse?,
    ) {
        // Writing requires a non-null value and always emits the list key.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        listAdapter.n(writer, value_.list)
        writer.h()
    }
}
