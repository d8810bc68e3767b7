/*
 * Converts a Badge between JSON and its model. Only text is required. background_color and
 * text_color are nullable strings, read and written through the same backgroundColorAdapter. c
 * reads into local slots and builds the Badge after the loop, and n writes all three keys in the
 * order of options.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_Offer_OfferUIAffectedFields_BadgeJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge>() {
  /**
   * Positions 0, 1 and 2 select the text, background_color and text_color branches in c.
   */
  private val options: YM0.a = YM0.a.a("text", "background_color",
      "text_color")

  private val textAdapter: LM0<String> = moshi.b(String::class.java, uf0.a,
      "text")

  private val backgroundColorAdapter: LM0<String?> = moshi.b(String::class.java,
      uf0.a, "background_color")

  public override fun c(reader: YM0):
      GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge {
    var textValue: String? = null
    var backgroundColorValue: String? = null
    var textColorValue: String? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        // text throws on an explicit null here, and on absence when the Badge is built. The two
        // color keys never throw for null, so an object with only text yields a Badge with both
        // colors null.
        0 -> textValue = textAdapter.c(reader) ?: throw rg2.m("text", "text", reader)
        1 -> backgroundColorValue = backgroundColorAdapter.c(reader)
        2 -> textColorValue = backgroundColorAdapter.c(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    return GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge(
        textValue = textValue ?: throw rg2.g("text", "text", reader),
        backgroundColorValue = backgroundColorValue,
        textColorValue = textColorValue
        )
  }

  public override fun n(writer: nN0,
      value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("text")
    textAdapter.n(writer, value_.textValue)
    writer.k("background_color")
    backgroundColorAdapter.n(writer, value_.backgroundColorValue)
    writer.k("text_color")
    backgroundColorAdapter.n(writer, value_.textColorValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(77,
      "GeneratedJsonAdapter(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge)")}
