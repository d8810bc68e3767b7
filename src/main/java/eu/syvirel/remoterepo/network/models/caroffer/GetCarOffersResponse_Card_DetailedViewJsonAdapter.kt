/*
 * Turns JSON into GetCarOffersResponse.Card.DetailedView and back through a delegate assembled in
 * init, built the same way as the BriefView adapter. Here the label "regular_detailed_card" is
 * paired with RegularDetailedView, and UnknownDetailedView is the value given to b. c and n hold
 * no logic of their own and forward straight to the delegate.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView
import io.appmetrica.analytics.impl.B81
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_DetailedViewJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.DetailedView>() {
  private val delegate: XB0<GetCarOffersResponse.Card.DetailedView>

  init {
    // Polymorphic adapter keyed on the "type" label; unknown labels fall back to UnknownDetailedView.
    val label: String = "type"
    // Labels and classes go into these two lists at matching indexes; a new DetailedView subtype
    // needs one entry in each, added together.
    val className: MutableList<String> = ArrayList<String>()
    val className2: MutableList<Class<*>> = ArrayList<Class<*>>()
    if (className.contains("regular_detailed_card")) {
      throw IllegalArgumentException("Labels must be unique.")
    }
    className.add("regular_detailed_card")
    className2.add(DetailedView.RegularDetailedView::class.java)
    this.delegate = B81<DetailedView>(DetailedView::class.java, label,
        className, className2, null).b(DetailedView.UnknownDetailedView).a(DetailedView::class.java, L90.a, moshi) as XB0<GetCarOffersResponse.Card.DetailedView>
  }

  public override fun c(reader: UC0): GetCarOffersResponse.Card.DetailedView? = delegate.c(reader)

  public override fun n(writer: qD0, value_: GetCarOffersResponse.Card.DetailedView?) = delegate.n(writer, value_)
}
