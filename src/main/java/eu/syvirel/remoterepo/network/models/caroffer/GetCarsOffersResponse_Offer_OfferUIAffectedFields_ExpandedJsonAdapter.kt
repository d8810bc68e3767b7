/*
 * Reads and writes the Expanded JSON object, whose six keys map by position in options onto six
 * constructor arguments. Title and summary are required strings. An explicit null for either fails
 * inside the loop with the error from rg2.m. An absent key is only noticed after the loop, when
 * the constructor call throws the error from rg2.g. Description, the two actions and badge are
 * optional and stay null when missing. titleAdapter also serves summary, and actionAdapter serves
 * both action keys, because each pair has the same value type.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetCarsOffersResponse_Offer_OfferUIAffectedFields_ExpandedJsonAdapter(moshi: j61) :
    LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded>() {
    /**
     * Each name's position here is the case number the read loop branches on, so "title" is 0 and
     * "badge" is 5. Adding or reordering names means renumbering the branches below.
     */
    private val options: YM0.a = YM0.a.a("title", "summary", "description", "action_submit", "action_about", "badge")

    private val titleAdapter: LM0<String> = moshi.b(String::class.java, uf0.a, "title")

    private val descriptionAdapter: LM0<String?> = moshi.b(String::class.java, uf0.a, "description")

    private val actionAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction?> = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction::class.java, uf0.a, "action_submit")

    private val badgeAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge?> = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge::class.java, uf0.a, "badge")
    /**
     * 80 is the exact length of the built string: 21 for the prefix, 58 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(")
        append("GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded")
        append(')')
    }

    override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded {
        reader.b()
        var titleValue: String? = null
        var summaryValue: String? = null
        var descriptionValue: String? = null
        var actionSubmitValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction? = null
        var actionAboutValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded.ExpandedAction? = null
        var badgeValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge? = null
        // A repeated key overwrites the earlier value, so {"title":"a","title":"b"} ends with
        // titleValue "b".
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> {
                    titleValue = titleAdapter.c(reader)
                            ?: throw rg2.m("title", "title", reader)
                }
                1 -> {
                    summaryValue = titleAdapter.c(reader)
                            ?: throw rg2.m("summary", "summary", reader)
                }
                2 -> descriptionValue = descriptionAdapter.c(reader)
                3 -> actionSubmitValue = actionAdapter.c(reader)
                4 -> actionAboutValue = actionAdapter.c(reader)
                5 -> badgeValue = badgeAdapter.c(reader)
            }
        }
        reader.e()
        return GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded(
            titleValue = titleValue ?: throw rg2.g("title", "title", reader),
            summaryValue = summaryValue ?: throw rg2.g("summary", "summary", reader),
            descriptionValue = descriptionValue,
            actionSubmitValue = actionSubmitValue,
            actionAboutValue = actionAboutValue,
            badgeValue = badgeValue
        )
    }

    override fun n(writer: nN0, value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time in a fixed order, including optional ones whose
        // value is null. How a null is written is left to each field adapter.
        writer.b()
        writer.k("title")
        titleAdapter.n(writer, value_.titleValue)
        writer.k("summary")
        titleAdapter.n(writer, value_.summaryValue)
        writer.k("description")
        descriptionAdapter.n(writer, value_.descriptionValue)
        writer.k("action_submit")
        actionAdapter.n(writer, value_.actionSubmitValue)
        writer.k("action_about")
        actionAdapter.n(writer, value_.actionAboutValue)
        writer.k("badge")
        badgeAdapter.n(writer, value_.badgeValue)
        writer.f()
    }
}
