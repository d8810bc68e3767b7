/*
 * Reads an object into a PutUserErrorJsonResponse by matching the one key localized_error_text and
 * skipping the rest, and writes that key back out from the property.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PutUserErrorJsonResponseJsonAdapter(moshi: HT0) : XB0<PutUserErrorJsonResponse>() {
  /**
   * The key, the property and the names passed to both iQ1 calls share this snake-case spelling;
   * only the local in c uses camel case.
   */
  private val options: UC0.a = UC0.a.a("localized_error_text")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "localized_error_text")

  /**
   * Two separate throws guard the field: iQ1.m when reading the key gives null, and iQ1.g after
   * endObject when the key never appeared.
   */
  override fun c(reader: UC0): PutUserErrorJsonResponse {
    var localizedErrorTextValue: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          localizedErrorTextValue = stringAdapter.c(reader)
          if (localizedErrorTextValue == null) {
            throw iQ1.m("localized_error_text", "localized_error_text", reader)
          }
        }
        -1 -> {
          // Skip unknown properties.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutUserErrorJsonResponse(
        localized_error_text = localizedErrorTextValue ?:
            throw iQ1.g("localized_error_text", "localized_error_text", reader)
    )
  }

  /**
   * Null is rejected before writer.c(), so nothing reaches the writer.
   */
  override fun n(writer: qD0, value_: PutUserErrorJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("localized_error_text")
    stringAdapter.n(writer, value_.localized_error_text)
    writer.h()
  }

  override fun toString(): String = Mq.h(46, "GeneratedJsonAdapter(PutUserErrorJsonResponse)")
}
