/*
 * Converts the Collapsed part of OfferUIAffectedFields between JSON and its model. price is the
 * one required field. title and subtitle are both CollapsedText values handled through
 * titleAdapter, and badge goes through an adapter looked up for the Badge type. c fills local
 * slots and builds Collapsed after the loop, while n writes all four keys in options order.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_Offer_OfferUIAffectedFields_CollapsedJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed>() {
  /**
   * Index 0 is price, 1 title, 2 subtitle and 3 badge, matching the when branches in c.
   */
  private val options: YM0.a = YM0.a.a("price", "title", "subtitle",
      "badge")

  private val priceAdapter: LM0<String> = moshi.b(String::class.java, uf0.a,
      "price")

  private val titleAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText?>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText::class.java,
      uf0.a, "title")

  private val badgeAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge?>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge::class.java,
      uf0.a, "badge")

  public override fun c(reader: YM0):
      GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed {
    var priceValue: String? = null
    var titleValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText? = null
    var subtitleValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed.CollapsedText? =
        null
    var badgeValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Badge? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        // A null price is rejected as soon as it is read. A missing price is detected only when
        // Collapsed is built after the loop.
        0 -> priceValue = priceAdapter.c(reader) ?: throw rg2.m("price", "price", reader)
        1 -> titleValue = titleAdapter.c(reader)
        // subtitle reuses titleAdapter because it has the same CollapsedText type. Either value
        // may be null or absent and then stays null.
        2 -> subtitleValue = titleAdapter.c(reader)
        3 -> badgeValue = badgeAdapter.c(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    return GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed(
        priceValue = priceValue ?: throw rg2.g("price", "price", reader),
        titleValue = titleValue,
        subtitleValue = subtitleValue,
        badgeValue = badgeValue
        )
  }

  /**
   * A null Collapsed throws NullPointerException rather than writing anything.
   */
  public override fun n(writer: nN0,
      value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("price")
    priceAdapter.n(writer, value_.priceValue)
    writer.k("title")
    titleAdapter.n(writer, value_.titleValue)
    writer.k("subtitle")
    titleAdapter.n(writer, value_.subtitleValue)
    writer.k("badge")
    badgeAdapter.n(writer, value_.badgeValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(81,
      "GeneratedJsonAdapter(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed)")}
