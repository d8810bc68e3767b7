/*
 * Reads and writes the action button of a RegularDetailedView, a JSON object with
 * background_color, text_color and text. c collects the three strings as their names appear,
 * passing unknown names to the -1 branch, and n writes them back in that same order. All three
 * fields are required and share one non-null string adapter.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView.RegularDetailedView.ActionButton
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_DetailedView_RegularDetailedView_ActionButtonJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.DetailedView.RegularDetailedView.ActionButton>() {
  /**
   * Branch 0 in c handles background_color, 1 handles text_color and 2 handles text, following
   * this list's order.
   */
  private val options: UC0.a = UC0.a.a("background_color", "text_color",
      "text")

  /**
   * Created for background_color but reused for text_color and text as well.
   */
  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a,
      "background_color")

  /**
   * A null value throws through iQ1.m as soon as it is read, while a name that is never seen
   * throws through iQ1.g when the button is built. For example, {"text":"Buy","text_color":"#fff"}
   * reads cleanly and then throws for background_color.
   */
  public override fun c(reader: UC0): ActionButton {
    var backgroundColorValue: String? = null
    var textColorValue: String? = null
    var textValue: String? = null

    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
        0 -> {
          backgroundColorValue = stringAdapter.c(reader)
              ?: throw iQ1.m("background_color", "background_color", reader)
        }
        1 -> {
          textColorValue = stringAdapter.c(reader)
              ?: throw iQ1.m("text_color", "text_color", reader)
        }
        2 -> {
          textValue = stringAdapter.c(reader)
              ?: throw iQ1.m("text", "text", reader)
        }
      }
    }
    reader.endObject()

    return ActionButton(
        backgroundColorValue = backgroundColorValue ?: throw
            iQ1.g("background_color", "background_color", reader),
        textColorValue = textColorValue ?: throw
            iQ1.g("text_color", "text_color", reader),
        textValue = textValue ?: throw iQ1.g("text", "text", reader)
    )
  }

  public override fun n(writer: qD0, value_: ActionButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("background_color")
    stringAdapter.n(writer, value_.backgroundColorValue)
    writer.t("text_color")
    stringAdapter.n(writer, value_.textColorValue)
    writer.t("text")
    stringAdapter.n(writer, value_.textValue)
    writer.h()
  }

  public override fun toString(): String =
      Mq.h(93, "GeneratedJsonAdapter(GetCarOffersResponse.Card.DetailedView.RegularDetailedView.ActionButton)")
}
