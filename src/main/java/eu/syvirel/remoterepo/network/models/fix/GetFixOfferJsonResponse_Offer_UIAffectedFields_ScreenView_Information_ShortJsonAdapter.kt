/*
 * Converts the short information row between JSON and its model, which has a required left entry
 * and optional middle and right entries. Each entry is an Info object parsed by an adapter from
 * moshi. left goes through leftAdapter and is checked for null, while middle and right go through
 * the nullable middleAdapter and are kept as read. The model is built after endObject, with left
 * required and the other two allowed to be null.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_Information_ShortJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short>() {
    private val options: UC0.a = UC0.a.a(
        "left",
        "middle",
        "right"
    )
    /**
     * leftAdapter is typed non-null, matching the null checks on left in the read loop.
     */
    private val leftAdapter: XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info> = moshi.b(
        GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info::class.java,
        L90.a,
        "left"
    )
    // Shared by the optional "middle" and "right" entries
    private val middleAdapter: XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info?> = moshi.b(
        GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info::class.java,
        L90.a,
        "middle"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short {
        var left: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info? = null
        var middle: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info? = null
        var right: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short.Info? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
                        reader.F0()
                        reader.skipValue()
                    }
                    0 -> {
                        left = leftAdapter.c(reader)
                        if (left == null) {
                            throw iQ1.m("left", "left", reader)
                        }
                    }
                    // There is no null check here. A null result or a missing key leaves middle
                    // null, which the model accepts, so {"left":{...}} alone is a valid row.
                    1 -> middle = middleAdapter.c(reader)
                    2 -> right = middleAdapter.c(reader)
                }
            }
        }
        reader.endObject()
        // Only left can make construction fail; middle and right pass through unchanged, null or
        // not.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short(
            left ?: throw iQ1.g("left", "left", reader),
            middle,
            right
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("left")
        leftAdapter.n(writer, value_.readLeft)
        writer.t("middle")
        // The middle and right keys are always written, even when their values are null, in which
        // case middleAdapter receives the null as is.
        middleAdapter.n(writer, value_.readMiddle)
        writer.t("right")
        middleAdapter.n(writer, value_.readRight)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(97, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information.Short)")
}
