/*
 * Reads and writes GetCarOffersResponse.Card.DetailedView.RegularDetailedView as a JSON object of
 * ten named fields. c keeps each value in a local while looping over the object, and after
 * endObject builds the view, throwing only for the four required strings. n writes all ten names
 * in a fixed order. Two string adapters are each shared by several fields: a non-null one for the
 * required strings and a nullable one for the optional text. The bullet list, the action button
 * and the badge each have their own adapter.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView.RegularDetailedView
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView.RegularDetailedView.ActionButton
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView.RegularDetailedView.DescriptionBullet
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_DetailedView_RegularDetailedViewJsonAdapter(moshi:
    HT0) : XB0<GetCarOffersResponse.Card.DetailedView.RegularDetailedView>() {
  /**
   * Branch numbers in c follow this order, from 0 for background_start_color to 9 for badge; keep
   * this list and the when branches in step when adding a name.
   */
  private val options: UC0.a = UC0.a.a("background_start_color",
      "background_end_color", "content_color", "title", "subtitle", "description_bullets",
      "description", "action_button", "info_button_url", "badge")

  /**
   * Used for background_start_color, content_color, title and subtitle alike, the four fields that
   * may not be null.
   */
  private val backgroundStartColorAdapter: XB0<String> = moshi.b(String::class.java,
      L90.a, "background_start_color")

  /**
   * Serves background_end_color, description and info_button_url, whose values may be null or
   * missing.
   */
  private val optionalStringAdapter: XB0<String?> = moshi.b(String::class.java,
      L90.a, "background_end_color")

  /**
   * Requested for a List of DescriptionBullet via TL1.d; branch 5 stores its result without a null
   * check, so the list is optional.
   */
  private val descriptionBulletsAdapter: XB0<List<DescriptionBullet>> =
      moshi.b(TL1.d(List::class.java, DescriptionBullet::class.java),
      L90.a, "description_bullets")

  /**
   * An absent action_button leaves actionButtonValue null, since only the four string fields are
   * checked before construction.
   */
  private val actionButtonAdapter: XB0<ActionButton> = moshi.b(ActionButton::class.java,
      L90.a, "action_button")

  private val badgeAdapter: XB0<GetCarOffersResponse.Card.Badge?> =
      moshi.b(GetCarOffersResponse.Card.Badge::class.java, L90.a, "badge")

  /**
   * Example: an object with only background_start_color, content_color, title and subtitle yields
   * a view whose other six fields are null. The same object with "title":null throws in branch 3
   * through iQ1.m before the rest is read. A missing required name throws only after endObject,
   * through iQ1.g. A repeated name keeps its last value.
   */
  public override fun c(reader: UC0): RegularDetailedView {
    var backgroundStartColorValue: String? = null
    var backgroundEndColorValue: String? = null
    var contentColorValue: String? = null
    var titleValue: String? = null
    var subtitleValue: String? = null
    var descriptionBulletsValue: List<DescriptionBullet>? = null
    var descriptionValue: String? = null
    var actionButtonValue: ActionButton? = null
    var infoButtonUrlValue: String? = null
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
              ?: throw iQ1.m("background_start_color", "background_start_color",
                  reader)
        }
        1 -> backgroundEndColorValue = optionalStringAdapter.c(reader)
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
        5 -> descriptionBulletsValue = descriptionBulletsAdapter.c(reader)
        6 -> descriptionValue = optionalStringAdapter.c(reader)
        7 -> actionButtonValue = actionButtonAdapter.c(reader)
        8 -> infoButtonUrlValue = optionalStringAdapter.c(reader)
        9 -> badgeValue = badgeAdapter.c(reader)
      }
    }
    reader.endObject()

    return RegularDetailedView(
        backgroundStartColorValue = backgroundStartColorValue ?: throw
            iQ1.g("background_start_color", "background_start_color", reader),
        backgroundEndColorValue = backgroundEndColorValue,
        contentColorValue = contentColorValue ?: throw
            iQ1.g("content_color", "content_color", reader),
        titleValue = titleValue ?: throw iQ1.g("title", "title", reader),
        subtitleValue = subtitleValue ?: throw iQ1.g("subtitle", "subtitle", reader),
        descriptionBulletsValue = descriptionBulletsValue,
        descriptionValue = descriptionValue,
        actionButtonValue = actionButtonValue,
        infoButtonUrlValue = infoButtonUrlValue,
        badgeValue = badgeValue
    )
  }

  public override fun n(writer: qD0, value_: RegularDetailedView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every one of the ten names is written on each call, even when its value is null; the order
    // here is fixed and does not depend on the order the fields were read in.
    writer.c()
    writer.t("background_start_color")
    backgroundStartColorAdapter.n(writer, value_.backgroundStartColorValue)
    writer.t("background_end_color")
    optionalStringAdapter.n(writer, value_.backgroundEndColorValue)
    writer.t("content_color")
    backgroundStartColorAdapter.n(writer, value_.contentColorValue)
    writer.t("title")
    backgroundStartColorAdapter.n(writer, value_.titleValue)
    writer.t("subtitle")
    backgroundStartColorAdapter.n(writer, value_.subtitleValue)
    writer.t("description_bullets")
    descriptionBulletsAdapter.n(writer, value_.descriptionBulletsValue)
    writer.t("description")
    optionalStringAdapter.n(writer, value_.descriptionValue)
    writer.t("action_button")
    actionButtonAdapter.n(writer, value_.actionButtonValue)
    writer.t("info_button_url")
    optionalStringAdapter.n(writer, value_.infoButtonUrlValue)
    writer.t("badge")
    badgeAdapter.n(writer, value_.badgeValue)
    writer.h()
  }

  public override fun toString(): String =
      Mq.h(80, "GeneratedJsonAdapter(GetCarOffersResponse.Card.DetailedView.RegularDetailedView)")
}
