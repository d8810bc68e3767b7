/*
 * Reads and writes one description bullet, a JSON object with icon_base64 and text, both required
 * strings handled by a single non-null string adapter. c stores the two values as their names come
 * up, sends other names to the -1 branch and builds the bullet after endObject. n writes
 * icon_base64 and then text.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.Card.DetailedView.RegularDetailedView.DescriptionBullet
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_Card_DetailedView_RegularDetailedView_DescriptionBulletJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.DetailedView.RegularDetailedView.DescriptionBullet>() {
  /**
   * Index 0 in c is icon_base64 and index 1 is text, matching this order.
   */
  private val options: UC0.a = UC0.a.a("icon_base64", "text")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a,
      "icon_base64")

  /**
   * For {"text":"ABS"} the loop finishes and construction throws through iQ1.g for icon_base64,
   * while an explicit "icon_base64":null throws earlier through iQ1.m. A repeated name keeps its
   * last value.
   */
  public override fun c(reader: UC0): DescriptionBullet {
    var iconBase64Value: String? = null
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
          iconBase64Value = stringAdapter.c(reader)
              ?: throw iQ1.m("icon_base64", "icon_base64", reader)
        }
        1 -> {
          textValue = stringAdapter.c(reader)
              ?: throw iQ1.m("text", "text", reader)
        }
      }
    }
    reader.endObject()

    return DescriptionBullet(
        iconBase64Value = iconBase64Value ?: throw
            iQ1.g("icon_base64", "icon_base64", reader),
        textValue = textValue ?: throw iQ1.g("text", "text", reader)
    )
  }

  public override fun n(writer: qD0, value_: DescriptionBullet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("icon_base64")
    stringAdapter.n(writer, value_.iconBase64Value)
    writer.t("text")
    stringAdapter.n(writer, value_.textValue)
    writer.h()
  }

  public override fun toString(): String =
      Mq.h(98, "GeneratedJsonAdapter(GetCarOffersResponse.Card.DetailedView.RegularDetailedView.DescriptionBullet)")
}
