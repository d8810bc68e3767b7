/*
 * Turns JSON into GetCarOffersResponse.Card.BriefView and back by handing both directions to one
 * delegate, built once when the adapter is created. The init block pairs the single label
 * "regular_brief_card" with RegularBriefView and passes the "type" label name, both lists and
 * UnknownBriefView into B81. After that, c and n only forward to the delegate.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.BriefView
import io.appmetrica.analytics.impl.B81
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_BriefViewJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.BriefView>() {
  private val delegate: XB0<GetCarOffersResponse.Card.BriefView>

  init {
    // Polymorphic adapter keyed on the "type" label; unknown labels fall back to UnknownBriefView.
    val label: String = "type"
    // className holds the labels and className2 the matching classes, filled in step so each label
    // shares its index with its class; a new BriefView subtype needs one entry appended to each
    // list together.
    val className: MutableList<String> = ArrayList<String>()
    val className2: MutableList<Class<*>> = ArrayList<Class<*>>()
    if (className.contains("regular_brief_card")) {
      throw IllegalArgumentException("Labels must be unique.")
    }
    className.add("regular_brief_card")
    className2.add(GetCarOffersResponse.Card.BriefView.RegularBriefView::class.java)
    this.delegate = B81<BriefView>(BriefView::class.java, label,
        className, className2, null).b(BriefView.UnknownBriefView).a(BriefView::class.java, L90.a, moshi) as XB0<GetCarOffersResponse.Card.BriefView>
  }

  public override fun c(reader: UC0): GetCarOffersResponse.Card.BriefView? = delegate.c(reader)

  public override fun n(writer: qD0, value_: GetCarOffersResponse.Card.BriefView?) = delegate.n(writer, value_)
}
