/*
 * Converts a GetRefillGuideJsonResponse.Button to and from a JSON object with the required string
 * keys title and link, both through one shared string adapter. Reading accepts the keys in any
 * order and skips the value in branch -1. Writing always emits title, then link.
 */
package eu.syvirel.remoterepo.network.models.refillguide

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRefillGuideJsonResponse_ButtonJsonAdapter(moshi: HT0) :
    XB0<GetRefillGuideJsonResponse.Button>() {
  /**
   * Position 0 is title and position 1 is link, matching the branches in c.
   */
  private val options: UC0.a = UC0.a.a("title", "link")

  private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
      L90.a,
      "title")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun c(reader: UC0): GetRefillGuideJsonResponse.Button {
    // Both locals start null, so a key that is absent is caught after endObject.
    var title: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(this.options)) {
        0 -> {
          // title was not null.
          title = this.stringAdapter.c(reader) ?:
              throw iQ1.m("title", "title", reader)
        }

        // A repeated link key overwrites the earlier value, while a JSON null throws at once.
        1 -> {
          // link was not null.
          link = this.stringAdapter.c(reader) ?:
              throw iQ1.m("link", "link", reader)
        }

        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"link":"x"} ends with title still null, so the title elvis throws before any
    // Button is built.
    return GetRefillGuideJsonResponse.Button(
        title = title ?: throw iQ1.g("title", "title", reader),
        link = link ?: throw iQ1.g("link", "link", reader)
        )
  }

  /**
   * A null value is refused with NullPointerException instead of being written.
   */
  public override fun n(writer: qD0, value_: GetRefillGuideJsonResponse.Button?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("title")
    this.stringAdapter.n(writer, value_.title)
    writer.t("link")
    this.stringAdapter.n(writer, value_.link)
    writer.h()
  }

  /**
   * Yields GeneratedJsonAdapter(GetRefillGuideJsonResponse.Button).
   */
  public override fun toString(): String = buildString {
      	append("GeneratedJsonAdapter(").append("GetRefillGuideJsonResponse.Button").append(')')
      }
}
