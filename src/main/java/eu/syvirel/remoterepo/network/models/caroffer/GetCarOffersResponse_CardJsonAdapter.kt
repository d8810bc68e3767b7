/*
 * Reads and writes a Card object with three named members: brief_view and detailed_view go through
 * their own adapters and may end up null, while action must be present and non-null. The
 * constructor takes one adapter per member from moshi. c fills nullable locals while looping over
 * the object and checks action only after endObject. n writes the same three names in a fixed
 * order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_CardJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card>() {
    /**
     * Branch numbers in c follow this order: brief_view is 0, detailed_view 1, action 2, so
     * reordering these names means renumbering the branches.
     */
    private val options: UC0.a = UC0.a.a("brief_view", "detailed_view", "action")

    private val briefViewAdapter: XB0<GetCarOffersResponse.Card.BriefView?> =
            moshi.b(GetCarOffersResponse.Card.BriefView::class.java, L90.a, "brief_view")

    private val detailedViewAdapter: XB0<GetCarOffersResponse.Card.DetailedView?> =
            moshi.b(GetCarOffersResponse.Card.DetailedView::class.java, L90.a, "detailed_view")

    private val actionAdapter: XB0<GetCarOffersResponse.Card.Action> =
            moshi.b(GetCarOffersResponse.Card.Action::class.java, L90.a, "action")

    override fun c(reader: UC0): GetCarOffersResponse.Card {
        reader.beginObject()
        var briefView: GetCarOffersResponse.Card.BriefView? = null
        var detailedView: GetCarOffersResponse.Card.DetailedView? = null
        var action: GetCarOffersResponse.Card.Action? = null
        // Names not listed in options take the -1 branch and their values are dropped with
        // skipValue; a repeated name overwrites the earlier value, so the last one wins.
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> briefView = briefViewAdapter.c(reader)
                1 -> detailedView = detailedViewAdapter.c(reader)
                2 -> {
                    // If actionAdapter.c returns null, the iQ1.m result is thrown at once; if the
                    // action name never appears, the iQ1.g check after endObject throws instead.
                    action = actionAdapter.c(reader) ?: throw iQ1.m("action", "action", reader)
                }
            }
        }
        reader.endObject()
        return GetCarOffersResponse.Card(briefView, detailedView, action ?: throw iQ1.g("action", "action", reader))
    }

    override fun n(writer: qD0, value_: GetCarOffersResponse.Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // All three names are written even when briefView or detailedView is null; those nulls are
        // handed to their adapters.
        writer.t("brief_view")
        briefViewAdapter.n(writer, value_.briefView)
        writer.t("detailed_view")
        detailedViewAdapter.n(writer, value_.detailedView)
        writer.t("action")
        actionAdapter.n(writer, value_.action)
        writer.h()
    }

    /**
     * 47 is the length of the literal: 21 for the prefix, 25 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = Mq.h(47, "GeneratedJsonAdapter(GetCarOffersResponse.Card)")
}
