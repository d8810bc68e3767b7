/*
 * Converts OfferUIAffectedFields between JSON and its model. Of its five keys, collapsed and
 * expanded are required. c gathers values in local slots, delegating collapsed, expanded and
 * preacceptable_message to adapters for those nested models, and builds the result after the loop.
 * n writes the same five keys back in the same order. submit_action_flow and accent_color share
 * one nullable-string adapter, so changing that lookup affects both keys.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_Offer_OfferUIAffectedFieldsJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields>() {
  /**
   * Indices used in c: submit_action_flow 0, accent_color 1, collapsed 2, expanded 3,
   * preacceptable_message 4. There is no separate adapter for accent_color.
   */
  private val options: YM0.a = YM0.a.a("submit_action_flow", "accent_color",
      "collapsed", "expanded", "preacceptable_message")

  /**
   * Serves both submit_action_flow and accent_color, for reading and for writing.
   */
  private val submitActionFlowAdapter: LM0<String?> = moshi.b(String::class.java,
      uf0.a, "submit_action_flow")

  private val collapsedAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed::class.java,
      uf0.a, "collapsed")

  private val expandedAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded::class.java,
      uf0.a, "expanded")

  private val preacceptableMessageAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage?>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage::class.java,
      uf0.a, "preacceptable_message")

  public override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferUIAffectedFields {
    var submitActionFlowValue: String? = null
    var accentColorValue: String? = null
    var collapsedValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Collapsed? = null
    var expandedValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields.Expanded? = null
    var preacceptableMessageValue:
        GetCarsOffersResponse.Offer.OfferUIAffectedFields.PreacceptableMessage? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        0 -> submitActionFlowValue = submitActionFlowAdapter.c(reader)
        1 -> accentColorValue = submitActionFlowAdapter.c(reader)
        // collapsed and expanded reject an explicit null as soon as it is read. When either key is
        // missing altogether, the error comes later, from the constructor arguments below.
        2 -> collapsedValue = collapsedAdapter.c(reader) ?: throw rg2.m("collapsed", "collapsed",
            reader)
        3 -> expandedValue = expandedAdapter.c(reader) ?: throw rg2.m("expanded", "expanded",
            reader)
        // preacceptable_message is optional, so a null or absent value leaves it null.
        4 -> preacceptableMessageValue = preacceptableMessageAdapter.c(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    // For JSON with only collapsed and expanded, the result has those two set and
    // submit_action_flow, accent_color and preacceptable_message null.
    return GetCarsOffersResponse.Offer.OfferUIAffectedFields(
        submitActionFlowValue = submitActionFlowValue,
        accentColorValue = accentColorValue,
        collapsedValue = collapsedValue ?: throw rg2.g("collapsed", "collapsed",
            reader),
        expandedValue = expandedValue ?: throw rg2.g("expanded", "expanded",
            reader),
        preacceptableMessageValue = preacceptableMessageValue
        )
  }

  public override fun n(writer: nN0,
      value_: GetCarsOffersResponse.Offer.OfferUIAffectedFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("submit_action_flow")
    submitActionFlowAdapter.n(writer, value_.submitActionFlowValue)
    writer.k("accent_color")
    // accent_color is written through submitActionFlowAdapter, matching how c reads it.
    submitActionFlowAdapter.n(writer, value_.accentColorValue)
    writer.k("collapsed")
    collapsedAdapter.n(writer, value_.collapsedValue)
    writer.k("expanded")
    expandedAdapter.n(writer, value_.expandedValue)
    writer.k("preacceptable_message")
    preacceptableMessageAdapter.n(writer, value_.preacceptableMessageValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(71,
      "GeneratedJsonAdapter(GetCarsOffersResponse.Offer.OfferUIAffectedFields)")}
