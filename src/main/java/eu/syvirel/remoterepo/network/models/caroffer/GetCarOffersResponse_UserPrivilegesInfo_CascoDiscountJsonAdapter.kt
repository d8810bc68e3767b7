/*
 * Converts a CascoDiscount to and from a JSON object with the keys title and subtitle. The read
 * method walks the object key by key, keeps the last value seen for each key, and builds the
 * result once the object is closed. Title must be present and non-null, while subtitle may be
 * absent or null. The write method always emits both keys, title first.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.UserPrivilegesInfo.CascoDiscount
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_UserPrivilegesInfo_CascoDiscountJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.UserPrivilegesInfo.CascoDiscount>() {
  private val options: UC0.a = UC0.a.a("title", "subtitle")
  private val titleAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(),
      "title")
  private val subtitleAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(),
      "subtitle")

  override fun c(reader: UC0): CascoDiscount {
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // An explicit null title is rejected here, as soon as it is read, while a title that
          // never appears is caught only after endObject below.
          title = titleAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
        }
        1 -> {
          subtitle = subtitleAdapter.c(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CascoDiscount(
        title = title ?: throw iQ1.g("title", "title", reader),
        subtitle = subtitle
    )
  }

  override fun n(writer: qD0, value_: CascoDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("title")
    titleAdapter.n(writer, value_.title)
    writer.t("subtitle")
    subtitleAdapter.n(writer, value_.subtitle)
    writer.h()
  }

  /**
   * Capacity 75 is the exact result length: 21 characters for the prefix, 53 for the dotted type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("GetCarOffersResponse.UserPrivilegesInfo.CascoDiscount").append(')')
    }
}
