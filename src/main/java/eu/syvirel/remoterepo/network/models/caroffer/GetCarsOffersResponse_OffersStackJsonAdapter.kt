/*
 * Reads and writes OffersStack, whose one required key "offers" holds a list of Offer values
 * handled by offersAdapter. Only null is rejected. An absent "offers" throws the rg2.g error after
 * the loop, and an explicit null throws the rg2.m error inside it. An empty array passes both
 * checks and produces a stack with no offers.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.bc2
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetCarsOffersResponse_OffersStackJsonAdapter(moshi: j61) : LM0<GetCarsOffersResponse.OffersStack>() {
    private val options: YM0.a = YM0.a.a("offers")

    private val offersAdapter: LM0<List<GetCarsOffersResponse.Offer>> = moshi.b(bc2.d(List::class.java, GetCarsOffersResponse.Offer::class.java), uf0.a, "offers")
    /**
     * 55 is the exact output length: 21 for the prefix, 33 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("GetCarsOffersResponse.OffersStack")
        append(')')
    }

    override fun c(reader: YM0): GetCarsOffersResponse.OffersStack {
        reader.b()
        var offersValue: List<GetCarsOffersResponse.Offer>? = null
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> {
                    offersValue = offersAdapter.c(reader)
                            ?: throw rg2.m("offers", "offers", reader)
                }
            }
        }
        reader.e()
        return GetCarsOffersResponse.OffersStack(
            offersValue = offersValue ?: throw rg2.g("offers", "offers", reader)
        )
    }

    /**
     * Null input is refused up front. For a non-null stack, the "offers" key is always written and
     * its list is handed to offersAdapter as it stands.
     */
    override fun n(writer: nN0, value_: GetCarsOffersResponse.OffersStack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("offers")
        offersAdapter.n(writer, value_.offersValue)
        writer.f()
    }
}
