/*
 * Converts a GetRefillJsonResponse.Refill.Code to and from a JSON object with three string fields:
 * provider, banner_url and button_text. Reading stores each value in a nullable local inside the
 * loop and builds the Code only after endObject, so the keys may come in any order. Writing emits
 * the same three keys in a fixed order, using the one shared string adapter.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRefillJsonResponse_Refill_CodeJsonAdapter(moshi: HT0) :
    XB0<GetRefillJsonResponse.Refill.Code>() {
  /**
   * Positions here match the when branches in c: 0 is provider, 1 is banner_url and 2 is
   * button_text. Adding a key needs both a name here and a branch with the same number.
   */
  private val options: UC0.a = UC0.a.a("provider", "banner_url",
      "button_text")

  /**
   * One adapter covers all three fields, since each is a non-null String.
   */
  private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
      L90.a,
      "provider")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun c(reader: UC0): GetRefillJsonResponse.Refill.Code {
    reader.beginObject()

    var provider_: String? = null
    var bannerUrl: String? = null
    var buttonText: String? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.f()) {
      when (reader.B0(this.options)) {
        0 -> {
          // provider_ was not null.
          provider_ = this.stringAdapter.c(reader) ?:
              throw iQ1.m("provider", "provider", reader)
        }

        1 -> {
          // bannerUrl was not null.
          bannerUrl = this.stringAdapter.c(reader) ?:
              throw iQ1.m("banner_url", "banner_url", reader)
        }

        2 -> {
          // buttonText was not null.
          buttonText = this.stringAdapter.c(reader) ?:
              throw iQ1.m("button_text", "button_text", reader)
        }

        -1 -> {
          // Branch -1 skips the value and leaves all three locals unchanged.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and the elvis throws here. A key present
    // with a JSON null value already threw inside the loop.
    return GetRefillJsonResponse.Refill.Code(
        provider = provider_ ?: throw iQ1.g("provider", "provider", reader),
        banner_url = bannerUrl ?: throw iQ1.g("banner_url", "banner_url",
            reader),
        button_text = buttonText ?: throw iQ1.g("button_text", "button_text",
            reader)
        )
  }

  /**
   * A null value is refused with NullPointerException instead of being written.
   */
  public override fun n(writer: qD0, value_: GetRefillJsonResponse.Refill.Code?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("provider")
    this.stringAdapter.n(writer, value_.provider)
    writer.t("banner_url")
    this.stringAdapter.n(writer, value_.banner_url)
    writer.t("button_text")
    this.stringAdapter.n(writer, value_.button_text)
    writer.h()
  }

  /**
   * Yields GeneratedJsonAdapter(GetRefillJsonResponse.Refill.Code).
   */
  public override fun toString(): String = buildString {
      	append("GeneratedJsonAdapter(").append("GetRefillJsonResponse.Refill.Code").append(')')
      }
}
