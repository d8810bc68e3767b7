/*
 * Reads and writes GetCarOffersResponse.Card.BriefView.RegularBriefView as a JSON object with six
 * named fields. c loops while reader.f() is true, branches on reader.B0(options), stores each
 * value in a local and builds the view only after endObject. n writes all six names in a fixed
 * order. Four fields are required strings served by one shared non-null string adapter, while
 * background_end_color and badge may be missing or null.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.Badge
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.BriefView.RegularBriefView
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_BriefView_RegularBriefViewJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.BriefView.RegularBriefView>() {
  /**
   * The position of each name here is its branch number in c, from 0 for background_start_color to
   * 5 for badge, so reordering this list without renumbering the branches would send values into
   * the wrong fields.
   */
  private val options: UC0.a = UC0.a.a("background_start_color",
      "background_end_color", "content_color", "title", "subtitle", "badge")

  /**
   * Despite its name, this non-null String adapter also reads and writes content_color, title and
   * subtitle.
   */
  private val backgroundStartColorAdapter: XB0<String> = moshi.b(String::class.java,
      L90.a, "background_start_color")

  private val backgroundEndColorAdapter: XB0<String?> = moshi.b(String::class.java,
      L90.a, "background_end_color")

  private val badgeAdapter: XB0<GetCarOffersResponse.Card.Badge?> = moshi.b(Badge::class.java,
      L90.a, "badge")

  /**
   * Required fields fail in two places: a JSON null throws inside the loop through iQ1.m, while a
   * name that never appears throws after endObject through iQ1.g. For example,
   * {"background_start_color":"#fff","content_color":"#000","title":"A"} gets through the loop but
   * throws at construction for subtitle. A name repeated in the object keeps its last value.
   */
  public override fun c(reader: UC0): GetCarOffersResponse.Card.BriefView.RegularBriefView {
    var backgroundStartColorValue: String? = null
    var backgroundEndColorValue: String? = null
    var contentColorValue: String? = null
    var titleValue: String? = null
    var subtitleValue: String? = null
    var badgeValue: GetCarOffersResponse.Card.Badge? = null

    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
        0 -> {
          backgroundStartColorValue = backgroundStartColorAdapter.c(reader)
              ?: throw iQ1.m("background_start_color", "background_start_color", reader)
        }
        1 -> backgroundEndColorValue = backgroundEndColorAdapter.c(reader)
        2 -> {
          contentColorValue = backgroundStartColorAdapter.c(reader)
              ?: throw iQ1.m("content_color", "content_color", reader)
        }
        3 -> {
          titleValue = backgroundStartColorAdapter.c(reader)
              ?: throw iQ1.m("title", "title", reader)
        }
        4 -> {
          subtitleValue = backgroundStartColorAdapter.c(reader)
              ?: throw iQ1.m("subtitle", "subtitle", reader)
        }
        5 -> badgeValue = badgeAdapter.c(reader)
      }
    }
    reader.endObject()

    return GetCarOffersResponse.Card.BriefView.RegularBriefView(
        backgroundStartColorValue = backgroundStartColorValue ?: throw
            iQ1.g("background_start_color", "background_start_color", reader),
        backgroundEndColorValue = backgroundEndColorValue,
        contentColorValue = contentColorValue ?: throw
            iQ1.g("content_color", "content_color", reader),
        titleValue = titleValue ?: throw iQ1.g("title", "title", reader),
        subtitleValue = subtitleValue ?: throw iQ1.g("subtitle", "subtitle", reader),
        badgeValue = badgeValue
    )
  }

  public override fun n(writer: qD0, value_: RegularBriefView?) {
    // A null view is refused instead of being written, so callers that may hold null must wrap the
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("background_start_color")
    backgroundStartColorAdapter.n(writer, value_.backgroundStartColorValue)
    // Optional fields go to their adapters even when null, so all six names are written on every
    // call.
    writer.t("background_end_color")
    backgroundEndColorAdapter.n(writer, value_.backgroundEndColorValue)
    writer.t("content_color")
    backgroundStartColorAdapter.n(writer, value_.contentColorValue)
    writer.t("title")
    backgroundStartColorAdapter.n(writer, value_.titleValue)
    writer.t("subtitle")
    backgroundStartColorAdapter.n(writer, value_.subtitleValue)
    writer.t("badge")
    badgeAdapter.n(writer, value_.badgeValue)
    writer.h()
  }

  public override fun toString(): String =
      Mq.h(74, "GeneratedJsonAdapter(GetCarOffersResponse.Card.BriefView.RegularBriefView)")
}
